/*
 * Keeps the beauty settings sent from the Flutter side and the single SDK instance used on the
 * video thread, with every mutable setting guarded by one lock. Setters on the main thread only
 * update the static fields and raise paramsDirty, and setFilter also bumps paramsVersion. On the
 * video thread, ensureGlInitialized or processTexture calls applyIfDirty, which snapshots the
 * settings under the lock and pushes them outside it. It then calls applyPendingParams, which
 * re-pushes the filter and one-key value when the version moved or a filter is active. The release
 * methods drop the instance and force a full re-push to the next one.
 */
package app.beauty.pixelfree;

import android.content.Context;

import com.fenrinor.pixelfree.PFBeautyFilterType;
import com.fenrinor.pixelfree.PFDetectFormat;
import com.fenrinor.pixelfree.PFFaceDetectMode;
import com.fenrinor.pixelfree.PFImageInput;
import com.fenrinor.pixelfree.PFRotationMode;
import com.fenrinor.pixelfree.PFSrcType;
import com.fenrinor.pixelfree.PixelFree;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages PixelFree SDK lifecycle and beauty params.
 * Singleton - initialize() once, releaseGlInstanceKeepParams() releases the GL instance between processing sessions.
 *
 * Uses a paramsDirty flag pattern: setter methods only update Java-side state
 * and set the dirty flag. The actual PixelFree SDK calls happen on the GL thread
 * inside applyIfDirty(), which is called from processTexture().
 */
public final class PixelFreeHolder {

    @NotNull
    public static final PixelFreeHolder INSTANCE = new PixelFreeHolder();

    /**
     * Read without the lock on the per-frame path; volatile makes an instance stored under the
     * lock visible there.
     */
    public static volatile @Nullable PixelFree pixelFree;
    /**
     * Set true only when ensureGlInitialized stores a new instance, and set false by both release
     * methods.
     */
    public static volatile boolean ready;

    /**
     * Null means no filter and "origin" means the original look; both are sent to the SDK as
     * origin with strength 0.
     */
    public static @Nullable String filterName = null;
    public static float filterStrength = 0f;
    /**
     * hasOneKey is true exactly when the last setOneKeyValue received a value above 0.
     */
    public static int oneKeyValue;
    public static boolean hasOneKey;

    @NotNull
    public static final Map<Integer, Float> beautyParams = new LinkedHashMap<>();
    @NotNull
    public static final Object lock = new Object();

    // Skin params; pushed to the SDK through the snapshot taken in applyIfDirty (GL thread).
    public static float smooth = 0f, whiteness = 0f, ruddy = 0f;

    /**
     * Starts true so the first apply after startup pushes every setting.
     */
    public static volatile boolean paramsDirty = true;
    /**
     * Compared with paramsVersion in applyPendingParams; -1 never equals a version, so setting it
     * forces the next call to re-push.
     */
    public static int appliedVersion = -1;
    /**
     * Incremented only by setFilter and set back to 0 by resetGlInstance.
     */
    public static int paramsVersion;

    /**
     * Stored by initialize and never cleared, so isInitialized stays true after
     * releaseAndClearParams.
     */
    public static volatile @Nullable byte[] licenseBytes;
    public static volatile @Nullable Context appContext;

    public boolean isReady()             { return ready; }
    public @Nullable PixelFree getPixelFree() { return pixelFree; }

    public void setReady(boolean ready) {
        PixelFreeHolder.ready = ready;
    }

    /** Check if license and context have been set without initializing the SDK. */
    public boolean isInitialized() {
        return licenseBytes != null && appContext != null;
    }

    public void markDirty() {
        paramsDirty = true;
    }

    public void initialize(@NotNull Context context, @NotNull byte[] licenseBytes) {
        synchronized (lock) {
            PixelFreeHolder.appContext = context.getApplicationContext();
            PixelFreeHolder.licenseBytes = licenseBytes;

            // Raising the flag here makes the next applyIfDirty push every stored setting to
            // whatever instance is created next.
            markDirty();
        }
    }

    /**
     * Apply any pending setter state changes to the PixelFree SDK.
     * Must be called from the GL thread that owns the PixelFree instance.
     */
    public void applyIfDirty(@NotNull PixelFree pf) {
        ParamsSnapshot snap;

        synchronized (lock) {
            // The flag is cleared and the snapshot taken in the same locked block, so a setter
            // that runs afterwards raises the flag again and its change goes out on the next call
            // instead of being lost.
            if (!paramsDirty) return;
            paramsDirty = false;

            snap = snapshotParams();
        }

        // SDK calls run outside the lock so main-thread setters do not wait on them.
        applySnapshot(pf, snap);
    }

    /**
     * Force-apply pending filter params to the shared pf.
     * Called from every processTexture() to guarantee filter visibility.
     * Uses appliedVersion guard to avoid redundant SDK calls.
     */
    public void applyPendingParams(@NotNull PixelFree pf) {
        String fn;
        float strength;
        int ok;

        synchronized (lock) {
            // Re-apply whenever a filter with positive strength is selected.
            boolean filterReady = filterName != null && !StringsKt.isBlank(filterName)
                    && !filterName.equals("origin") && filterStrength > 0;
            // Example: filter x at strength 0.6 makes filterReady true, so it is re-sent on every
            // call; with no filter or origin it is sent only once after each version change.
            if (!filterReady && paramsVersion == appliedVersion) return;
            appliedVersion = paramsVersion;

            fn = filterName;
            strength = filterStrength;
            // Only a positive one-key value is re-sent here; switching one-key off is left to
            // applySnapshot, which sends 0.
            ok = hasOneKey ? oneKeyValue : 0;
        }

        applyFilterParam(pf, fn, strength);
        if (ok > 0) applyOneKey(pf, ok);
    }

    /**
     * Returns the shared PixelFree instance, creating, authorizing and loading
     * the filter bundle on first use. Returns null when no license or context
     * is available or the bundle cannot be read.
     */
    public @Nullable PixelFree ensureGlInitialized() {
        // Fast path without the lock; the check is repeated inside the lock before creating, so
        // two threads never both build an instance.
        PixelFree cur = pixelFree;
        if (cur != null && cur.isCreate()) {
            applyIfDirty(cur);
            applyPendingParams(cur);
            return cur;
        }

        synchronized (lock) {
            cur = pixelFree;
            if (cur != null && cur.isCreate()) {
                applyIfDirty(cur);
                applyPendingParams(cur);
                return cur;
            }
            // Until initialize has run, no instance is created and null is returned.
            Context context = appContext;
            if (context == null) return null;
            byte[] license = licenseBytes;
            if (license == null) return null;

            PixelFree created = new PixelFree();
            created.create();
            created.auth(context, license, license.length);
            byte[] bundle = created.readBundleFile(context, "filter_model.bundle");
            // When the bundle cannot be read, the half-built instance is released and pixelFree
            // stays null, so the next call tries again from scratch.
            if (bundle == null) {
                created.release();
                return null;
            }
            created.createBeautyItemFormBundle(bundle, bundle.length, PFSrcType.PFSrcTypeFilter);
            created.setDetectMode(PFFaceDetectMode.PF_FACE_DETECT_MODE_VIDEO);
            // Stored only after setup finishes, so the lock-free fast path never sees a partly
            // configured instance.
            pixelFree = created;
            ready = true;
        }

        // Settings are pushed after the lock is released, using the field read again.
        PixelFree pf = pixelFree;
        if (pf == null) return null;
        applyIfDirty(pf);
        applyPendingParams(pf);
        return pf;
    }

    // ============================================================================
    // GL-thread entry point
    // Called from ZegoBeautyProcessor.onCapturedUnprocessedTextureData (GL thread)
    // Returns original textureId unchanged if not ready (graceful degradation).
    // ============================================================================

    public int processTexture(int textureId, int texWidth, int texHeight) {
        // Never creates an instance; until ensureGlInitialized has stored one, frames pass through
        // unchanged.
        if (textureId == 0 || texWidth <= 0 || texHeight <= 0) return textureId;
        PixelFree pf = pixelFree;
        if (pf == null || !pf.isCreate()) return textureId;
        try {
            applyIfDirty(pf);
            // Pending settings are pushed before every frame, so a change from the main thread
            // shows on the next frame.
            applyPendingParams(pf);

            PFImageInput input = new PFImageInput();
            input.setWigth(texWidth);
            input.setHeight(texHeight);
            input.setFormat(PFDetectFormat.PFFORMAT_IMAGE_TEXTURE);
            input.setRotationMode(PFRotationMode.PFRotationMode0);
            input.setTextureID(textureId);

            pf.processWithBuffer(input);

            // processWithBuffer writes the processed texture ID back into the input.
            int processed = input.getTextureID();
            // A written-back ID of 0 or less is treated as no output, and the input texture is
            // returned instead.
            return processed > 0 ? processed : textureId;
        } catch (Exception e) {
            // Any SDK exception is swallowed so the caller still gets a usable texture.
            return textureId;
        }
    }

    // ============================================================================
    // Setter methods called from Flutter platform channel (main thread)
    // These only set the paramsDirty flag -- actual SDK calls happen on GL thread.
    // ============================================================================

    public void setBeautyParam(int type, float value) {
        synchronized (lock) {
            // The older whitening type is mapped to the newer one, so both feed the same field and
            // map key. Example: the older ordinal with 0.4 sets whiteness to 0.4 and the map entry
            // for the newer type to 0.4.
            if (type == PFBeautyFilterType.PFBeautyFilterTypeFaceWhitenStrength.ordinal()) {
                type = PFBeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength.ordinal();
            }

            // Skin types are mirrored into smooth, whiteness and ruddy as well as into
            // the map.
            if (type == PFBeautyFilterType.PFBeautyFilterTypeFaceBlurStrength.ordinal()) {
                smooth = value;
            } else if (type == PFBeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength.ordinal()) {
                whiteness = value;
            } else if (type == PFBeautyFilterType.PFBeautyFilterTypeFaceRuddyStrength.ordinal()) {
                ruddy = value;
            }

            // Filter name, filter strength and one-key have their own setters, so those types are
            // never stored in the map; storing any other type also removes the old whitening key.
            if (type != PFBeautyFilterType.PFBeautyFilterName.ordinal()
                    && type != PFBeautyFilterType.PFBeautyFilterStrength.ordinal()
                    && type != PFBeautyFilterType.PFBeautyFilterTypeOneKey.ordinal()) {
                beautyParams.remove(PFBeautyFilterType.PFBeautyFilterTypeFaceWhitenStrength.ordinal());
                beautyParams.put(type, value);
            }

            // paramsVersion is left unchanged, so this change reaches the SDK through applyIfDirty
            // only.
            markDirty();
        }
    }

    public void setOneKeyValue(int value) {
        synchronized (lock) {
            oneKeyValue = value;
            hasOneKey = (value > 0);
            // Switching one-key off also forces applyPendingParams to run again on its next call.
            if (value <= 0) {
                appliedVersion = -1;
            }
            markDirty();
        }
    }

    /**
     * ZegoBeautyProcessor.onStop calls this. Settings are kept and paramsDirty is raised, so a
     * later instance receives all of them; an exception from release is ignored and the reference
     * is dropped anyway.
     */
    public void releaseGlInstanceKeepParams() {
        synchronized (lock) {
            try {
                PixelFree cur = pixelFree;
                if (cur != null) {
                    cur.release();
                }
            } catch (Exception ignored) {}
            pixelFree = null;
            ready = false;
            paramsDirty = true;
            appliedVersion = -1;
        }
    }

    /**
     * Like releaseGlInstanceKeepParams, but also restarts paramsVersion at 0, and an exception from release
     * propagates to the caller.
     */
    public void resetGlInstance() {
        synchronized (lock) {
            PixelFree cur = PixelFreeHolder.pixelFree;
            if (cur != null) {
                cur.release();
            }
            PixelFreeHolder.pixelFree = null;
            ready = false;
            paramsDirty = true;
            appliedVersion = -1;
            paramsVersion = 0;
        }
    }

    public void setFilter(@NotNull String filterName, float value) {
        synchronized (lock) {
            // origin takes priority over the value; any other name with a value at or below 0
            // clears the filter. Example: (x, 0) stores null and 0, while (x, 0.7) stores x and
            // 0.7.
            if (filterName.equals("origin")) {
                PixelFreeHolder.filterName = "origin";
                PixelFreeHolder.filterStrength = 0;
            } else if (value <= 0) {
                PixelFreeHolder.filterName = null;
                PixelFreeHolder.filterStrength = 0;
            } else {
                PixelFreeHolder.filterName = filterName;
                PixelFreeHolder.filterStrength = value;
            }
            // Bumping the version and resetting appliedVersion both make the next
            // applyPendingParams re-send the filter.
            paramsVersion++;
            appliedVersion = -1;

            markDirty();
        }
    }

    public void setSkinParams(float smooth, float whiteness, float ruddy, boolean enabled) {
        synchronized (lock) {
            // When enabled is false, all three values are set to 0 whatever came in.
            PixelFreeHolder.smooth = enabled ? smooth : 0f;
            PixelFreeHolder.whiteness = enabled ? whiteness : 0f;
            PixelFreeHolder.ruddy = enabled ? ruddy : 0f;
            // The map's entries for these three types are dropped, so the values above are the
            // last ones the SDK receives.
            beautyParams.remove(PFBeautyFilterType.PFBeautyFilterTypeFaceBlurStrength.ordinal());
            beautyParams.remove(PFBeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength.ordinal());
            beautyParams.remove(PFBeautyFilterType.PFBeautyFilterTypeFaceRuddyStrength.ordinal());

            markDirty();
        }
    }

    public void releaseAndClearParams() {
        synchronized (lock) {
            // Runs inside the lock that is already held; if release throws, the clearing below is
            // skipped and the exception reaches the caller.
            resetGlInstance();
            filterName = null;
            filterStrength = 0f;
            beautyParams.clear();
            oneKeyValue = 0;
            hasOneKey = false;
            smooth = 0;
            whiteness = 0;
            ruddy = 0;
        }
    }

    /**
     * Maps an ordinal back to the enum; an out-of-range value gives null, and applyBeautyType then
     * skips it.
     */
    public @Nullable PFBeautyFilterType beautyTypeOf(int type) {
        PFBeautyFilterType[] values = PFBeautyFilterType.values();
        return (type < 0 || type >= values.length) ? null : values[type];
    }

    public void applyBeautyType(@NotNull PixelFree pf, int type, float value) {
        PFBeautyFilterType filterType = beautyTypeOf(type);
        if (filterType == null) return;
        pf.pixelFreeSetBeautyFiterParam(filterType, value);
    }

    public void applyOneKey(@NotNull PixelFree pf, int value) {
        pf.pixelFreeSetBeautyFiterParam(PFBeautyFilterType.PFBeautyFilterTypeOneKey, value);
    }

    public void applyFilterParam(@NotNull PixelFree pf,
                                 @Nullable String fn, float value) {
        // A null or blank name, origin, or a strength of 0 or less all send origin with 0.
        if (fn == null || StringsKt.isBlank(fn) || fn.equals("origin") || value <= 0) {
            pf.pixelFreeSetFilterParam("origin", 0);
        } else {
            pf.pixelFreeSetFilterParam(fn, value);
        }
    }

    public void applyBeautyParams(@NotNull PixelFree pf, @NotNull ParamsSnapshot snap) {
        // The three skin values are always sent first, then every map entry in insertion order.
        applyBeautyType(pf, PFBeautyFilterType.PFBeautyFilterTypeFaceBlurStrength.ordinal(), snap.getSmooth());
        applyBeautyType(pf, PFBeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength.ordinal(), snap.getWhiteness());
        applyBeautyType(pf, PFBeautyFilterType.PFBeautyFilterTypeFaceRuddyStrength.ordinal(), snap.getRuddy());
        Iterator<Map.Entry<Integer, Float>> iter = snap.getBeautyParams().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, Float> entry = iter.next();
            applyBeautyType(pf, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Immutable set of settings taken under the lock, so the video thread can push them without
     * holding it.
     */
    public static final class ParamsSnapshot {
        public final float smooth;
        public final float whiteness;
        public final float ruddy;
        @NotNull public final Map<Integer, Float> beautyParams;
        @Nullable public final String filterName;
        public final float filterStrength;
        public final int oneKeyValue;
        public final boolean hasOneKey;

        public ParamsSnapshot(
                float smooth,
                float whiteness,
                float ruddy,
                @NotNull Map<Integer, Float> beautyParams,
                @Nullable String filterName,
                float filterStrength,
                int oneKeyValue,
                boolean hasOneKey) {
            this.smooth = smooth;
            this.whiteness = whiteness;
            this.ruddy = ruddy;
            this.beautyParams = beautyParams;
            this.filterName = filterName;
            this.filterStrength = filterStrength;
            this.oneKeyValue = oneKeyValue;
            this.hasOneKey = hasOneKey;
        }

        /** Copies with the fields whose bit is set in mask taken from the snapshot instead. */
        public static ParamsSnapshot copy$default(
                ParamsSnapshot snapshot,
                float smooth,
                float whiteness,
                float ruddy,
                Map beautyParams,
                String filterName,
                float filterStrength,
                int oneKeyValue,
                boolean hasOneKey,
                int mask,
                Object unused) {
            // Example: mask 0x21 takes smooth and filterStrength from snapshot and the rest
            // from the arguments.
            return snapshot.copy(
                    (mask & 1) != 0 ? snapshot.smooth : smooth,
                    (mask & 2) != 0 ? snapshot.whiteness : whiteness,
                    (mask & 4) != 0 ? snapshot.ruddy : ruddy,
                    (mask & 8) != 0 ? snapshot.beautyParams : beautyParams,
                    (mask & 0x10) != 0 ? snapshot.filterName : filterName,
                    (mask & 0x20) != 0 ? snapshot.filterStrength : filterStrength,
                    (mask & 0x40) != 0 ? snapshot.oneKeyValue : oneKeyValue,
                    (mask & 0x80) != 0 ? snapshot.hasOneKey : hasOneKey);
        }

        /**
         * Positional accessors in the same order as the constructor arguments.
         */
        public float component1() { return smooth; }
        public float component2() { return whiteness; }
        public float component3() { return ruddy; }
        @NotNull public Map<Integer, Float> component4() { return beautyParams; }
        @Nullable public String component5() { return filterName; }
        public float component6() { return filterStrength; }
        public int component7() { return oneKeyValue; }
        public boolean component8() { return hasOneKey; }

        @NotNull
        public ParamsSnapshot copy(
                float smooth,
                float whiteness,
                float ruddy,
                @NotNull Map<Integer, Float> beautyParams,
                @Nullable String filterName,
                float filterStrength,
                int oneKeyValue,
                boolean hasOneKey) {
            return new ParamsSnapshot(smooth, whiteness, ruddy, beautyParams,
                    filterName, filterStrength, oneKeyValue, hasOneKey);
        }

        public float getSmooth() { return smooth; }
        public float getWhiteness() { return whiteness; }
        public float getRuddy() { return ruddy; }
        @NotNull public Map<Integer, Float> getBeautyParams() { return beautyParams; }
        @Nullable public String getFilterName() { return filterName; }
        public float getFilterStrength() { return filterStrength; }
        public int getOneKeyValue() { return oneKeyValue; }
        public boolean getHasOneKey() { return hasOneKey; }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ParamsSnapshot)) {
                return false;
            }
            ParamsSnapshot other = (ParamsSnapshot) o;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
            if (Float.compare(smooth, other.smooth) != 0) {
                return false;
            }
            if (Float.compare(whiteness, other.whiteness) != 0) {
                return false;
            }
            if (Float.compare(ruddy, other.ruddy) != 0) {
                return false;
            }
            if (!Objects.equals(beautyParams, other.beautyParams)) {
                return false;
            }
            if (!Objects.equals(filterName, other.filterName)) {
                return false;
            }
            if (Float.compare(filterStrength, other.filterStrength) != 0) {
                return false;
            }
            if (oneKeyValue != other.oneKeyValue) {
                return false;
            }
            return hasOneKey == other.hasOneKey;
        }

        @Override
        public int hashCode() {
            // Folds every field with multiplier 31 in declaration order, covering the same fields
            // that equals compares.
            int hash = (((Float.hashCode(smooth) * 31 + Float.hashCode(whiteness)) * 31
                    + Float.hashCode(ruddy)) * 31 + beautyParams.hashCode()) * 31;
            return (((hash + (filterName == null ? 0 : filterName.hashCode())) * 31
                    + Float.hashCode(filterStrength)) * 31 + Integer.hashCode(oneKeyValue)) * 31
                    + Boolean.hashCode(hasOneKey);
        }

        @Override
        @NotNull
        public String toString() {
            return "ParamsSnapshot(smooth=" + smooth + ", whiteness=" + whiteness + ", ruddy=" + ruddy
                    + ", beautyParams=" + beautyParams + ", filterName=" + filterName + ", filterStrength="
                    + filterStrength + ", oneKeyValue=" + oneKeyValue + ", hasOneKey=" + hasOneKey + ")";
        }
    }

    @NotNull
    public ParamsSnapshot snapshotParams() {
        // The caller must hold lock, as applyIfDirty does; the map is copied through toMap so
        // later setter changes do not reach a snapshot that has already been taken.
        return new ParamsSnapshot(
                smooth,
                whiteness,
                ruddy,
                MapsKt.toMap(beautyParams),
                filterName,
                filterStrength,
                oneKeyValue,
                hasOneKey);
    }

    public void applySnapshot(@NotNull PixelFree pf, @NotNull ParamsSnapshot snap) {
        applyFilterParam(pf, snap.getFilterName(), snap.getFilterStrength());

        // A positive one-key value takes over, and the individual beauty values are not sent.
        // Otherwise one-key is first set to 0, then the skin values and the map are sent.
        if (snap.getHasOneKey() && snap.getOneKeyValue() > 0) {
            applyOneKey(pf, snap.getOneKeyValue());
        } else {
            applyOneKey(pf, 0);
            applyBeautyParams(pf, snap);
        }

        // Marks the filter as applied, so applyPendingParams in the same frame skips re-sending it
        // unless a filter is active.
        synchronized (lock) {
            appliedVersion = paramsVersion;
        }
    }
}
