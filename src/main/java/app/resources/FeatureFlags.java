/*
 * Declares a single global feature switch that is set to enabled.
 */
package app.resources;

public final class FeatureFlags {
    public static final Boolean ENABLED= true;
}
