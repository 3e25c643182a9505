// Stands for Fabric's kit base class (not served): what Fabric.with starts.
package io.fabric.sdk.android;

/**
 * Empty here, while Fabric's Kit declares abstract getIdentifier and getVersion.
 */
public abstract class Kit {
}
