/*
 * Maps each protobuf-lite MethodToInvoke constant to a fixed case number from 1 to 7, so code can
 * branch on that number without relying on the enum's ordinal order in the runtime it runs
 * against. For example, if NEW_BUILDER had ordinal 3, slot 3 would hold 2.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class OutputPrefixTypeIndexMap {
    /**
     * Indexed by MethodToInvoke ordinal. It holds case numbers 1 to 7, and unmapped slots
     * stay 0.
     */
    public static final int[] indexMap;

    static {
        // Sized to all MethodToInvoke values, so each ordinal is in bounds.
        indexMap = new int[MethodToInvoke.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) skips
        // only that entry and the static initializer goes on to the rest.
        try {
            indexMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
