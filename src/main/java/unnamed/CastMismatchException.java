/*
 * ClassCastException subtype that carries only a message.
 */
package unnamed;

/**
 * 형변환 오류
 * */
@SuppressWarnings("serial")
public class CastMismatchException extends ClassCastException {

    public CastMismatchException(String message) {
        super(message);
    }
}
