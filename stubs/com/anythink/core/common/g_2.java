package com.anythink.core.common;

/**
 * Stand-in for the ad SDK (not rebuilt here): one load request; each ad format adds what it needs.
 */
public class g_2 {
}
