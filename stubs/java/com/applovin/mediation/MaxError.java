// Stand-in for the AppLovin MAX SDK: why a load failed.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
