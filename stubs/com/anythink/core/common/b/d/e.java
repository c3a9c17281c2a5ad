package com.anythink.core.common.b.d;

/**
 * Stand-in for the ad SDK (not rebuilt here): names of tracked ad events.
 */
public final class e {
    public static final String c = "show";
    public static final String d = "click";
    public static final String e = "close";
    /** The result of a tracked event that happened. */
    public static final String f = "done";
}
