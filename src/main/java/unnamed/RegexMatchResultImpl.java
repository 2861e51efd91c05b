/*
 * Presents a regex Matcher's current match as a read-only list of group strings. The list is
 * created on the first getGroups call and cached. It reads the matcher on every access instead of
 * copying, so it follows the matcher's state. Group 0 is the whole match, and a group that took no
 * part reads as an empty string.
 */
package unnamed;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class RegexMatchResultImpl implements MatchResultData {

    public List<String> groups;
    public final Matcher matcher;

    public RegexMatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    @Override
    public List<String> getGroups() {
        // Only the first call builds the list, and later calls return the same instance.
        if (groups == null) {
            groups = new AbstractReadOnlyList<String>() {
                @Override
                public final boolean contains(Object o) {
                    // contains, indexOf and lastIndexOf answer false or -1 for non-String
                    // arguments, and otherwise use the base list's search.
                    if (o instanceof String) {
                        return containsString((String) o);
                    } else {
                        return false;
                    }
                }

                @Override
                public int getSize() {
                    // Includes group 0. For example, pattern (a)(b)? matched against "a" gives
                    // groupCount 2, so the size is 3.
                    return matchResult().groupCount() + 1;
                }

                public boolean containsString(String s) {
                    return super.contains(s);
                }

                @Override
                public String get(int index) {
                    String group = matchResult().group(index);
                    // Continuing that example, get(2) returns "" because group 2 did not match and
                    // group() returned null.
                    return group == null ? "" : group;
                }

                public int indexOfString(String s) {
                    return super.indexOf(s);
                }

                @Override
                public final int indexOf(Object o) {
                    if (o instanceof String) {
                        return indexOfString((String) o);
                    }
                    return -1;
                }

                public int lastIndexOfString(String s) {
                    return super.lastIndexOf(s);
                }

                @Override
                public final int lastIndexOf(Object o) {
                    if (o instanceof String) {
                        return lastIndexOfString((String) o);
                    }
                    return -1;
                }
            };
        }
        List<String> list = groups;
        return list;
    }

    @Override
    public MatchResultData.Destructured getDestructured() {
        return MatchResultData.DefaultImpls.getDestructured(this);
    }

    /**
     * Returns the matcher itself rather than a snapshot, so a later find() or reset changes what
     * the list reports.
     */
    public final MatchResult matchResult() {
        return matcher;
    }
}
