// Stand-in for the old ad SDK's AdRequest, which no registry here serves: only what the app calls.
package com.google.ads;

/**
 * Empty here, while the SDK class carries targeting such as keywords and test devices.
 */
public class AdRequest {
}
