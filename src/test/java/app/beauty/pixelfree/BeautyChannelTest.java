package app.beauty.pixelfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenrinor.pixelfree.PFBeautyFilterType;
import com.tallenor.social.DartSide;
import com.tallenor.social.MainActivity;

import im.zego.zego_express_engine.IZegoFlutterCustomVideoProcessHandler;
import im.zego.zego_express_engine.ZGFlutterPublishChannel;
import im.zego.zego_express_engine.ZegoCustomVideoProcessManager;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BeautyChannelTest {
    private static final String ZERO_PARAMS = "beauty PFBeautyFilterTypeFaceBlurStrength 0.0,"
            + " beauty PFBeautyFilterTypeFaceM_newWhitenStrength 0.0, beauty PFBeautyFilterTypeFaceRuddyStrength 0.0";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ZGFlutterPublishChannel publishChannel = new ZGFlutterPublishChannel();
    private MainActivity activity;
    private IZegoFlutterCustomVideoProcessHandler engine;

    @Before
    public void launch() {
        PixelFreeHolder.licenseBytes = null;
        PixelFreeHolder.appContext = null;
        PixelFreeHolder.INSTANCE.releaseAndClearParams();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = ZegoCustomVideoProcessManager.getInstance().getCustomVideoProcessHandler();
    }

    @Test
    public void initNativeStoresTheLicenceAndReleaseNativeClearsEveryParam() throws Exception {
        assertEquals("success false", beauty("isNativeReady", null));
        initNative();
        assertEquals("success true", beauty("isNativeReady", null));

        engine.onStart(publishChannel);
        beauty("setFilterParam", args("filterName", "pink", "value", 0.8));
        beauty("setBeautyTypeParam", args("value", 3));
        beauty("setBeautyFilterParam", args("type", PFBeautyFilterType.PFBeautyFilterTypeFaceBlurStrength.ordinal(), "value", 0.5));
        beauty("syncParams", args("smooth", 0.5, "whiteness", 0.3, "ruddy", 0.2, "enabled", true));
        assertEquals("success null", beauty("releaseNative", null));
        assertNull(PixelFreeHolder.pixelFree);
        assertEquals(new PixelFreeHolder.ParamsSnapshot(0, 0, 0, Map.of(), null, 0, 0, false),
                PixelFreeHolder.INSTANCE.snapshotParams());
    }

    @Test
    public void initNativeRejectsBadPathsAndUnknownMethodsAreNotImplemented() {
        assertEquals("error INVALID_ARGUMENT", beauty("initNative", args("licensePath", "  ")));
        assertEquals("error INVALID_ARGUMENT", beauty("initNative", null));
        assertEquals("error INIT_FAILED",
                beauty("initNative", args("licensePath", new File(folder.getRoot(), "none.lic").getPath())));
        assertEquals("success false", beauty("isNativeReady", null));
        assertEquals("notImplemented", beauty("setBeauty", null));
        assertEquals("notImplemented", beauty(null, null));
    }

    @Test
    public void onStartSetsUpTheSdkAndFramesGoOnToZego() throws Exception {
        initNative();
        List<String> heard = DartSide.listen(activity, BeautyChannel.CHANNEL_NAME);
        engine.onStart(publishChannel);
        assertEquals("[auth refused: licence of 7 bytes not accepted, item PFSrcTypeFilter from bundle of 32 bytes,"
                + " detect mode PF_FACE_DETECT_MODE_VIDEO, filter origin 0.0, beauty PFBeautyFilterTypeOneKey 0.0, "
                + ZERO_PARAMS + "]", sdk().toString());
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onProcessStarted"), heard);

        ShadowLog.clear();
        engine.onCapturedUnprocessedTextureData(7, 640, 480, 1000L, publishChannel);
        engine.onCapturedUnprocessedRawData(null, null, null, 1001L, publishChannel);
        assertEquals(List.of("texture 7 640x480 at 1000"), zego());
        assertNull(engine.getCustomVideoProcessInputSurfaceTexture(640, 480, publishChannel));

        engine.onStop(publishChannel);
        assertNull(PixelFreeHolder.pixelFree);
    }

    @Test
    public void onStartWithoutLicenceLeavesNoInstanceAndStillTellsDart() {
        List<String> heard = DartSide.listen(activity, BeautyChannel.CHANNEL_NAME);
        engine.onStart(publishChannel);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PixelFreeHolder.pixelFree);
        assertEquals(List.of("onProcessStarted"), heard);
        engine.onCapturedUnprocessedTextureData(7, 640, 480, 1000L, publishChannel);
        assertEquals(List.of("texture 7 640x480 at 1000"), zego());
    }

    @Test
    public void paramsSetBeforeAndAfterStartReachTheSdkAndSurviveOnStop() throws Exception {
        initNative();
        beauty("syncParams", args("smooth", 0.5, "whiteness", 0.3, "ruddy", 0.2, "enabled", true));
        engine.onStart(publishChannel);
        assertTrue(sdk().containsAll(List.of("beauty PFBeautyFilterTypeFaceBlurStrength 0.5",
                "beauty PFBeautyFilterTypeFaceM_newWhitenStrength 0.3", "beauty PFBeautyFilterTypeFaceRuddyStrength 0.2")));

        beauty("setBeautyFilterParam", args("type", PFBeautyFilterType.PFBeautyFilterTypeFaceBlurStrength.ordinal(), "value", 0.8));
        beauty("syncParams", args("smooth", 0.5, "whiteness", 0.3, "ruddy", 0.2, "enabled", false));
        frame();
        assertEquals("[filter origin 0.0, beauty PFBeautyFilterTypeOneKey 0.0, " + ZERO_PARAMS + "]", sdk().toString());

        beauty("setBeautyFilterParam", args("type", PFBeautyFilterType.PFBeautyFilterTypeFaceRuddyStrength.ordinal(), "value", 0.7));
        engine.onStop(publishChannel);
        engine.onStart(publishChannel);
        assertTrue(sdk().contains("beauty PFBeautyFilterTypeFaceRuddyStrength 0.7"));
    }

    @Test
    public void filterIsResentEachFrameWhileActiveAndOnlyOnChangeOtherwise() throws Exception {
        startWithLicence();
        beauty("setFilterParam", args("filterName", "pink", "value", 0.8));
        frame();
        assertEquals("filter pink 0.8", sdk().get(0));
        frame();
        assertEquals(List.of("filter pink 0.8"), sdk());

        beauty("setFilterParam", args("filterName", "pink", "value", 0.0));
        frame();
        assertEquals("filter origin 0.0", sdk().get(0));
        frame();
        assertEquals(List.of(), sdk());

        beauty("setFilterParam", args("filterName", "origin", "value", 0.6));
        frame();
        assertEquals("filter origin 0.0", sdk().get(0));
        assertEquals("origin", PixelFreeHolder.filterName);
    }

    @Test
    public void oneKeyShutsOutTheIndividualParamsUntilTurnedOff() throws Exception {
        startWithLicence();
        beauty("syncParams", args("smooth", 0.5, "whiteness", 0.3, "ruddy", 0.2, "enabled", true));
        beauty("setBeautyTypeParam", args("value", 3));
        frame();
        assertEquals(List.of("filter origin 0.0", "beauty PFBeautyFilterTypeOneKey 3.0"), sdk());

        beauty("setBeautyTypeParam", args("value", 0));
        frame();
        assertEquals(List.of("filter origin 0.0", "beauty PFBeautyFilterTypeOneKey 0.0",
                "beauty PFBeautyFilterTypeFaceBlurStrength 0.5", "beauty PFBeautyFilterTypeFaceM_newWhitenStrength 0.3",
                "beauty PFBeautyFilterTypeFaceRuddyStrength 0.2"), sdk());
    }

    @Test
    public void oldWhitenTypeIsStoredUnderTheNewOne() {
        int oldWhiten = PFBeautyFilterType.PFBeautyFilterTypeFaceWhitenStrength.ordinal();
        int newWhiten = PFBeautyFilterType.PFBeautyFilterTypeFaceM_newWhitenStrength.ordinal();
        beauty("setBeautyFilterParam", args("type", newWhiten, "value", 0.2));
        beauty("setBeautyFilterParam", args("type", oldWhiten, "value", 0.4));
        assertEquals(Map.of(newWhiten, 0.4f), PixelFreeHolder.beautyParams);
        assertEquals(0.4f, PixelFreeHolder.whiteness, 0f);
    }

    @Test
    public void zeroTextureOrSizePassesTheFrameThroughUntouched() throws Exception {
        startWithLicence();
        beauty("setFilterParam", args("filterName", "pink", "value", 0.8));
        assertEquals(0, PixelFreeHolder.INSTANCE.processTexture(0, 640, 480));
        assertEquals(7, PixelFreeHolder.INSTANCE.processTexture(7, 0, 480));
        assertEquals(7, PixelFreeHolder.INSTANCE.processTexture(7, 640, -1));
        assertEquals(List.of(), sdk());
        assertEquals(7, PixelFreeHolder.INSTANCE.processTexture(7, 640, 480));
        assertEquals("filter pink 0.8", sdk().get(0));
    }

    private void initNative() throws Exception {
        File licence = folder.newFile("pixelfree.lic");
        Files.writeString(licence.toPath(), "licence");
        assertEquals("success true", beauty("initNative", args("licensePath", licence.getPath())));
    }

    private void startWithLicence() throws Exception {
        initNative();
        engine.onStart(publishChannel);
        ShadowLog.clear();
    }

    private void frame() {
        engine.onCapturedUnprocessedTextureData(7, 640, 480, 0L, publishChannel);
    }

    private String beauty(String method, Object arguments) {
        return DartSide.call(activity, BeautyChannel.CHANNEL_NAME, method, arguments);
    }

    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** What reached the SDK since the last look. */
    private static List<String> sdk() {
        return logged("PixelFree");
    }

    /** The frames sent on to Zego since the last look. */
    private static List<String> zego() {
        return logged("ZegoVideoProcess");
    }

    private static List<String> logged(String tag) {
        List<String> messages = ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return messages;
    }
}
