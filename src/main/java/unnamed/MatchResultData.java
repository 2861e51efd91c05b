/*
 * getDestructured's default, in DefaultImpls, wraps the match in a new Destructured on each call,
 * and that Destructured only holds the match.
 */
package unnamed;

import java.util.List;

/**
 * A regex match: its group values and their destructured view.
 */
public interface MatchResultData {
    List<String> getGroups();

    Destructured getDestructured();

    final class Destructured {
        public final MatchResultData match;

        public Destructured(MatchResultData match) {
            this.match = match;
        }
    }

    final class DefaultImpls {
        public static Destructured getDestructured(MatchResultData result) {
            return new Destructured(result);
        }
    }
}
