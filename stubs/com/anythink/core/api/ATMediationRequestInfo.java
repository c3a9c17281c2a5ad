package com.anythink.core.api;

/**
 * Stand-in for the ad SDK (not rebuilt here): the default ad source an app names for a first load.
 * The placeholder network is the only source here, so it holds nothing.
 */
public class ATMediationRequestInfo {
}
