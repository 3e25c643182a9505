/*
 * Glide calls these hooks while it builds its singleton. Each lifecycle hook forwards to one
 * PaginationGlideModule instance, so that module alone sets the builder options and the registry
 * components.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import ir.zaltavo.karobar.util.GlideRequestManager;
import ir.zaltavo.karobar.util.PaginationGlideModule;

/**
 * What Glide's annotation processor makes for the app's @GlideModule in an Android build: Glide
 * loads it by name, applies PaginationGlideModule and builds GlideRequestManager instances.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One instance serves all three forwarded calls.
     */
    private final PaginationGlideModule appGlideModule = new PaginationGlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * The set is empty, so no library module is excluded.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // This is a constructor reference, so every RequestManager that Glide creates through this
        // factory is a GlideRequestManager.
        return GlideRequestManager::new;
    }
}
