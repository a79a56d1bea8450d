/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.cyberix.battery.info.interfaces;

public interface AdsLoading {

}
