// Stand-in for protobuf-lite's GeneratedMessageLite and its MethodToInvoke (as ints).
package unnamed;

public abstract class GeneratedProto {
    public static final class Operation {
        public static final int GET_MEMOIZED_INIT = 1;
        public static final int SET_MEMOIZED_INIT = 2;
        public static final int BUILD_MESSAGE_INFO = 3;
        public static final int NEW_MUTABLE_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int GET_PARSER = 7;

        public static int[] all() {
            return new int[]{1, 2, 3, 4, 5, 6, 7};
        }
    }
}
