package com.calderia.xingmaotujidui.jinli;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
