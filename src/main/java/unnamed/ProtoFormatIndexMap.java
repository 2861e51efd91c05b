package unnamed;

public final class ProtoFormatIndexMap {
    /**
     * Indexed by method kind minus one. It holds case numbers 1 to 7, and unmapped slots stay 0.
     */
    public static final int[] indexMap;

    static {
        // Sized to all method kinds, so each constant minus one is in bounds.
        int[] iArr = new int[LiteProto.MethodKind.all().length];
        indexMap = iArr;
        try {
            // Each entry has its own try, so a constant missing at runtime skips only that entry.
            iArr[LiteProto.MethodKind.NEW_MUTABLE_INSTANCE - 1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.NEW_BUILDER - 1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.BUILD_MESSAGE_INFO - 1] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.GET_DEFAULT_INSTANCE - 1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.GET_PARSER - 1] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.GET_MEMOIZED_INIT - 1] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            indexMap[LiteProto.MethodKind.SET_MEMOIZED_INIT - 1] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
