// Stand-in for the AppLovin MAX error (com.applovin.mediation.MaxError).
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
