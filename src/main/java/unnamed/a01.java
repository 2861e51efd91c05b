package unnamed;

public final class a01 implements x01 {
    public final String a;
    public final String b;

    public a01(String str, String str2) {
        this.a = str;
        this.b = str2;
    }

    @Override
    public final void a(Object obj) {
        String str = this.a;
        String str2 = this.b;
        ((du1) obj).onAppEvent(str, str2);
    }
}
