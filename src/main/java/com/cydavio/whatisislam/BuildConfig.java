package com.cydavio.whatisislam;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
