/*
 * Tests the tools tab on Robolectric's simulated device. Each test first prepares the shadows a
 * tool reads: granted permissions, a back camera and its profiles, sensors, a location provider or
 * a microphone source. It then clicks the tool's button on the main screen and builds the screen
 * that click started from its recorded intent. The tool is driven by touches, sensor events,
 * location fixes or microphone samples, and the test reads the resulting texts and view fields.
 * Work off the main thread, the camera opening and the decibel readings, is awaited by polling
 * while the main looper advances. The decibel meter's state is read from ToolHelper's static
 * fields.
 */
package flc.ast.fragment.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.ToolHelper;
import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.ActivityAngleMeasureBinding;

/**
 * The tools page's camera tools, level, compass and decibel meter, started from the start screen.
 * The device is Robolectric's: camera, sensor, location and AudioRecord shadows fed with values.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Shadow state such as granted permissions is set on this application object before a tool
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by clickTool; nextScreen and the permission answers read what this activity started.
     */
    private MainActivity main;

    /** Starts the app, opens the tools tab and clicks the tool's button. */
    private void clickTool(int buttonId) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTools).performClick();
        main.findViewById(buttonId).performClick();
        idle();
    }

    /** The user answers the permission request the activity shows. */
    private void answerPermissionRequest(Activity activity, boolean grant) {
        // A permission request appears as a started-for-result intent with the request-permissions
        // action; the names it asks for come back from its extra.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // When granting, the results stay zero, which is PERMISSION_GRANTED, and the grant is also
        // recorded on the application so later permission checks pass.
        int[] results = new int[permissions.length];
        if (grant) {
            shadowOf(app).grantPermissions(permissions);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The answer is fed back as the platform would deliver it, with the names and results in
        // the extras, so the activity's permission callback runs.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The next screen the start screen opened, passing over permission requests. */
    private Intent nextScreen() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Permission request intents carry an action but no component; they are skipped, so the
        // result is a screen of this app or null when none was started.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    /** Follows the tool screen the click started and returns its fragment. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F openedFragment() {
        Intent intent = nextScreen();
        BaseWithFragmentActivity activity = Robolectric.buildActivity(BaseWithFragmentActivity.class, intent).setup().get();
        idle();
        // A tool screen hosts one fragment, so the first is taken; the unchecked cast fails at the
        // caller's assignment if the type differs.
        return (F) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /** Runs the main thread's due work, letting 20 ms of its clock pass (layout, posted work). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms and advancing the looper 20 ms each round, for
        // work done on other threads. The final assert fails the test if the condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event goes straight to the view's
        // dispatchTouchEvent rather than through the window.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void angleMeasure_dragTurnsThePointerAndShowsTheAngle() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers one back camera with id 0, plus low and high camcorder profiles, so the camera
        // view has a device to open.
        ShadowCamera.addCameraInfo(0, back);
        for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH}) {
            ShadowCamcorderProfile.addProfile(0, quality,
                    ShadowCamcorderProfile.createProfile(10, quality, 2, 2, 30, 1000000, 640, 480, 3, 64000, 44100, 1));
        }
        clickTool(R.id.ivAngleMeasure);
        Intent intent = nextScreen();
        assertEquals(AngleMeasureActivity.class.getName(), intent.getComponent().getClassName());
        AngleMeasureActivity activity = Robolectric.buildActivity(AngleMeasureActivity.class, intent).setup().get();
        idle();
        ActivityAngleMeasureBinding binding = activity.mDataBinding;
        // The camera opens asynchronously, so the test polls until the view reports it is open.
        waitFor(binding.cameraView::isOpened);

        // The pointer is half the dial and turns about the dial's centre, the middle of its bottom.
        View dial = binding.dialView;
        assertEquals(dial.getWidth() / 2, binding.pointerView.getWidth());
        int[] at = new int[2];
        dial.getLocationOnScreen(at);
        // The dial's centre, in screen coordinates, is the middle of its bottom edge.
        float cx = at[0] + dial.getWidth() / 2f, cy = at[1] + dial.getHeight();
        touch(dial, MotionEvent.ACTION_DOWN, cx, cy);
        touch(dial, MotionEvent.ACTION_MOVE, cx, cy - 100);
        // Angles count from the dial's left side: a point straight above the centre gives 90.0°
        // and one to its right 180.0°, and the pointer turns by the same angle.
        assertEquals("90.0°", text(binding.titleText));
        assertEquals(90f, binding.pointerView.getRotation(), 0.01f);
        touch(dial, MotionEvent.ACTION_MOVE, cx + 100, cy);
        assertEquals("180.0°", text(binding.titleText));
        touch(dial, MotionEvent.ACTION_UP, cx + 100, cy);

        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void magnifier_plusAsksTheCameraForMoreZoom() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        clickTool(R.id.ivMagnifier);
        MagnifierFragment magnifier = openedFragment();
        assertNotNull(magnifier.mCameraControl);

        magnifier.mDataBinding.getRoot().findViewById(R.id.ivMagnifierAdd).performClick();
        // Each plus raises the linear zoom by 0.1 and each minus lowers it by 0.1, here from 0 to
        // 0.1 and back to 0.
        assertEquals(0.1f, magnifier.mCameraControl.linearZoom, 0.0001f);
        magnifier.mDataBinding.getRoot().findViewById(R.id.ivMagnifierCut).performClick();
        assertEquals(0f, magnifier.mCameraControl.linearZoom, 0.0001f);
    }

    @Test
    public void cameraTools_openOnlyOnceThePermissionIsGranted() {
        clickTool(R.id.ivAngleMeasure);
        answerPermissionRequest(main, false);
        // After a denied camera permission no tool screen is started.
        assertNull(nextScreen());

        // The user grants it the next time: the magnifier opens.
        main.findViewById(R.id.ivMagnifier).performClick();
        answerPermissionRequest(main, true);
        // The magnifier opens in the fragment host, and its content extra names MagnifierFragment.
        assertEquals(MagnifierFragment.class, nextScreen().getSerializableExtra("content"));
    }

    @Test
    public void level_tiltsMoveTheBubbleWithinTheCircle() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION events carry azimuth, pitch and roll in values 0, 1 and 2.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        clickTool(R.id.ivLevel);
        HorizontalMeasureFragment level = openedFragment();
        // The fragment registers itself as the listener, so the events sent below reach it.
        assertTrue(shadowOf(sensors).hasListener(level));

        // Pitch 5 and roll -3; the outer circle is 200 px and the bubble 40 px, so its centre
        // position is (80, 80) and 10 degrees move it the full 80 px.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{0, 5, -3}).build());
        assertEquals("5.00°", text(level.mDataBinding.tvBottomDistance));
        assertEquals("-3.00°", text(level.mDataBinding.tvHeight));
        // Each degree moves the bubble 8 px: roll -3 gives x = 80 − 24 = 56, and pitch 5 gives y =
        // 80 + 40 = 120.
        assertEquals(56f, level.mDataBinding.planeView.planeX, 0.01f);
        assertEquals(120f, level.mDataBinding.planeView.planeY, 0.01f);

        // Tilted past the circle, the bubble stays on its edge.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[]{0, 30, 20}).build());
        // Pitch 30 and roll 20 would place the bubble 160 px right of and 240 px below the centre.
        // It ends 80 px from the centre on the lower right instead, with dy larger than dx.
        float dx = level.mDataBinding.planeView.planeX - 80, dy = level.mDataBinding.planeView.planeY - 80;
        assertEquals(80f, (float) Math.sqrt(dx * dx + dy * dy), 0.5f);
        assertTrue(dx > 0 && dy > dx);
    }

    @Test
    public void compass_headingTurnsTheDialAndTheLocationShows() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        clickTool(R.id.ivCompass);
        CompassFragment compass = openedFragment();

        // Lying flat with magnetic north to its left, the phone points east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetic).setValues(new float[]{-20, 0, -40}).build());
        // With gravity along z, the horizontal field lies along −x, so north is the phone's left
        // side and its top points to azimuth 90, labelled east.
        assertEquals("90° 东", text(compass.mDataBinding.tvDegree));
        // The dial is turned by an animation, so one is attached after the reading.
        assertNotNull(compass.mDataBinding.ivCompass.getAnimation());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.90);
        fix.setLongitude(116.40);
        fix.setTime(System.currentTimeMillis());
        // The simulated GPS fix reaches the fragment's location listener; latitude and longitude
        // show to two places with N and E.
        shadowOf(locations).simulateLocation(fix);
        idle();
        assertEquals("39.90°N", text(compass.mDataBinding.tvDirection));
        assertEquals("116.40°E", text(compass.mDataBinding.tvNoSupport));
    }

    @Test
    public void compass_withoutLocationPermissionShowsTheError() {
        clickTool(R.id.ivCompass);
        CompassFragment compass = openedFragment();
        // No location permission is granted in this test, so both location texts show the common
        // error string.
        assertEquals(app.getString(R.string.common_error), text(compass.mDataBinding.tvDirection));
        assertEquals(app.getString(R.string.common_error), text(compass.mDataBinding.tvNoSupport));
    }

    /** A microphone whose samples all have the given amplitude. */
    private static volatile short amplitude;

    @Test
    public void decibelMeter_measuresMinimumAverageAndMaximumUntilPaused() throws InterruptedException {
        // Robolectric's AudioRecord reads from this source. It fills samples alternating between
        // +amplitude and −amplitude, so every sample has the same size and the level stays steady.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                }
                return sizeInShorts;
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        clickTool(R.id.ivDecibel);
        DecibelMeterFragment meter = openedFragment();
        // tvValue serves as the start and pause toggle, tvMax shows the current level, and tvMin
        // the line with minimum, average and maximum.
        TextView toggle = meter.mDataBinding.tvValue, level = meter.mDataBinding.tvMax, times = meter.mDataBinding.tvMin;

        // A steady tone of amplitude 1000 is 60 dB: minimum, average and maximum agree.
        amplitude = 1000;
        toggle.performClick();
        assertEquals(app.getString(R.string.pause_measure_noise), text(toggle));
        // Levels follow 20 × log10 of the amplitude: 1000 gives 60, 10000 gives 80 and 100 gives
        // 40. At least three readings are awaited, so the statistics cover more than one.
        waitFor(() -> text(level).equals("60.0 dB") && ToolHelper.sLevelCount >= 3);
        // All three statistics are 60 because every reading so far had the same level.
        assertEquals(app.getString(R.string.measure_noise_times, 60d, 60d, 60d), text(times));
        assertEquals(60f, meter.mDataBinding.cpbDecibel.progress, 0.01f);

        // Louder (80 dB) then softer (40 dB): the maximum rises and the minimum falls.
        amplitude = 10000;
        waitFor(() -> text(level).equals("80.0 dB"));
        amplitude = 100;
        waitFor(() -> text(level).equals("40.0 dB"));
        // The text is passed as the assertion message so a failure shows the actual line. The
        // average is not checked because it depends on how many readings each level got.
        assertTrue(text(times), text(times).startsWith("最小 40.0 dB") && text(times).endsWith("最大 80.0 dB"));

        // Paused, no further reading arrives.
        toggle.performClick();
        assertEquals(app.getString(R.string.start_measure_noise), text(toggle));
        // Pausing clears the shared recorder field.
        assertNull(ToolHelper.sAudioRecord);
        amplitude = 30000;
        Thread.sleep(300);
        idle();
        // A far louder source after pausing leaves the shown level at 40.0 dB, so the reading loop
        // has stopped; the sleep gives any leftover reading time to post.
        assertEquals("40.0 dB", text(level));
    }

    @Test
    public void decibelMeter_deniedMicrophoneStartsNothing() {
        clickTool(R.id.ivDecibel);
        DecibelMeterFragment meter = openedFragment();
        meter.mDataBinding.tvValue.performClick();
        answerPermissionRequest(meter.requireActivity(), false);
        // With the microphone denied, the shared measuring flag stays off, no recorder is made,
        // and the toggle keeps its start text.
        assertFalse(ToolHelper.sMeasuring);
        assertNull(ToolHelper.sAudioRecord);
        assertEquals(app.getString(R.string.start_measure_noise), text(meter.mDataBinding.tvValue));
    }
}
