// Stand-in for an ad network adapter of the mediation SDK (an ad service, not rebuilt): keeps the
// data processing options.
package com.velvovik.adapters;

public final class AudienceNetworkSettings {
    public static String[] dataProcessingOptions = new String[0];

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
