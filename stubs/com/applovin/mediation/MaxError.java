// Stand-in for the AppLovin MAX SDK, which no registry here serves: just what play_3 calls.
package com.applovin.mediation;

public interface MaxError {
}
