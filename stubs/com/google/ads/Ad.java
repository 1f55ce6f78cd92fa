/* Stand-in for the ad network SDK's ad type: the object the network names in its AdListener events. No ad is fetched. */
package com.google.ads;

/**
 * An ad of the network, as its listener events name it.
 */
public interface Ad {
}
