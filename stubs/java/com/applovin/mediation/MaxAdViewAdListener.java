// Stand-in for the AppLovin MAX SDK: events of a banner or MREC view.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
