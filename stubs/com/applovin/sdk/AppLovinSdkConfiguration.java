// Stand-in for the AppLovin MAX SDK, which no registry here serves: just what play_3 calls.
package com.applovin.sdk;

/** What initialization hands back; the app reads nothing of it. */
public class AppLovinSdkConfiguration {
}
