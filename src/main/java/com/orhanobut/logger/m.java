package com.orhanobut.logger;

/**
 * Logcat format: the given tag (or the builder's default) and the message, written through an i.
 */
public class m implements g {
    private final i a;
    private final String b;

    private m(Builder builder) {
        a = builder.a;
        b = builder.b;
    }

    public static Builder a() {
        return new Builder();
    }

    @Override
    public void a(int priority, String tag, String message) {
        a.a(priority, tag == null ? b : tag, message);
    }

    public static class Builder {
        i a = new j();
        String b = "PRETTY_LOGGER";

        public Builder a(String tag) {
            b = tag;
            return this;
        }

        public m a() {
            return new m(this);
        }
    }
}
