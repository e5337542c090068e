// Stand-in for the AppLovin MAX reward (com.applovin.mediation.MaxReward); the app reads nothing of it.
package com.applovin.mediation;

public interface MaxReward {
}
