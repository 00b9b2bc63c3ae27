/*
 * Stand-in for the phone the app runs on (the start command, README "Start"). Robolectric is the
 * host: this starts the backend stand-in on loopback at the port of the app's `endpoint` string,
 * launches the app's launcher activity as Android would, and plays the device: it prints what the
 * screen shows (activity, fragments, visible texts with their view id names, an open dialog) and
 * reads commands from standard input:
 *   tap <id> [n]       clicks the view with that id name (the n-th one shown, from 1), unless it is off
 *   type <id> <text>   sets the text of that edit field (or of the one inside that view)
 *   pick <id> <value>  drags that wheel (the one holding the value, where wheels share the id) until
 *                      the value is in its middle row
 *   allow | deny       answers the permission (or battery optimisation) question the app asks, as
 *                      the system's dialog does
 *   location <lat> <lon>  a GPS fix
 *   wait <seconds>     lets that much time pass on the phone's clock (and in real time, for its threads,
 *                      while the phone is awake: the first minute, then while a foreground service or a
 *                      job of the app runs; asleep, the clock alone moves on); jobs due run (JobScheduler)
 *   open <uri>         an outside app opens the link: the activity whose manifest filter takes it starts
 *   push <title> | <body>  Firebase delivers a message to the app's messaging service
 *   notification       taps the newest notification the app posted (its PendingIntent is sent)
 *   home               the app's task is removed (swiped from the recent apps); the process stays
 *   launch             taps the launcher icon: the launcher activity starts in a new task
 *   hold <id> <seconds>  keeps a finger on that view for that long, then lifts it
 *   swipe <id> [left]  draws a finger upward (or leftward) over that view; over a list, slowly, so it
 *                      scrolls on by most of its height
 *   network off|on     the phone's connection goes (calls fail) or comes back
 *   gallery            lists the images saved to the phone's gallery (its media store)
 *   back               presses back
 *   screen             prints the screen again
 *   quit               ends the run
 * It only hosts: activities and services the app starts are created, results are handed back and
 * finished activities destroyed (an intent for outside the app is printed), the app's notifications
 * are printed (channel, title, text) and its JobScheduler jobs run when due; everything else is
 * done by the app's own classes. The Garmin OAuth stand-in runs beside the backend, and a page a web
 * view loads is fetched from loopback as the phone's web engine would (its address is printed), and
 * the phone's geocoder answers an address wherever it is asked (PhoneGeocoder). It plays a common
 * phone's screen (411 x 891 dp) and has Google Fit's app installed, as the Fit stand-in plays its
 * services; a tap on a view that takes no taps goes to its nearest clickable ancestor, as a finger's
 * touch does, and a snackbar is printed when it appears, as a toast is.
 */
package com.vitesserunning.stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.vitesserunning.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
// WorkManager reads the phone's clock (Robolectric's), as the framework does, so its schedule follows `wait`
@Config(qualifiers = "w411dp-h891dp", shadows = {Device.PhoneGeocoder.class, Device.PhoneJobScheduler.class, Device.PhoneDns.class},
    instrumentedPackages = "androidx.work.")
public class Device {
  /**
   * The phone's job scheduler keeps the app's jobs in one table (Robolectric's gives each namespace's
   * scheduler a table of its own): the scheduler for a namespace, as WorkManager's, is the app's.
   */
  @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
  public static class PhoneJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    @RealObject private JobScheduler real;

    @Implementation(minSdk = 34)
    protected JobScheduler forNamespace(String namespace) {
      return real;
    }
  }

  /**
   * The phone's geocoder (Robolectric's answers nothing): an address at the coordinates asked. It has
   * no map of place names, so the locality is the coordinates and the country the phone's locale's.
   */
  @Implements(Geocoder.class)
  public static class PhoneGeocoder {
    @Implementation
    protected static boolean isPresent() {
      return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      Address place = new Address(Locale.getDefault());
      place.setLatitude(latitude);
      place.setLongitude(longitude);
      place.setLocality(String.format(Locale.ROOT, "%.4f, %.4f", latitude, longitude));
      place.setCountryName(Locale.getDefault().getDisplayCountry());
      // maxResults is not read: one address always comes back, even when 0 are asked for, where
      // the phone's geocoder gives at most maxResults and may give none.
      return Collections.singletonList(place);
    }
  }

  /** Whether the phone has a connection (`network off|on`). */
  private static boolean online = true;

  /** OkHttp's system name lookup: without a connection it fails as on a phone, else the JVM's. */
  @Implements(className = "okhttp3.Dns$Companion$DnsSystem")
  public static class PhoneDns {
    @Implementation
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      if (!online) {
        throw new UnknownHostException("Unable to resolve host \"" + hostname + "\": No address associated with hostname");
      }
      return java.util.Arrays.asList(InetAddress.getAllByName(hostname));
    }
  }

  /**
   * The phone's media store, for its gallery (authority "media"): an inserted image is a row with a
   * file in the phone's storage under its relative path, written through the row's uri (handed to
   * the resolver as a stream: Robolectric cannot close a file descriptor on Java 17).
   */
  public static class Gallery extends ContentProvider {
    private final List<ContentValues> images = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // A row without RELATIVE_PATH or DISPLAY_NAME fails here on a null file name, where the
      // phone's media store fills in a default folder and name.
      File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
      folder.mkdirs();
      ContentValues image = new ContentValues(values);
      image.put(MediaStore.MediaColumns._ID, images.size() + 1);
      image.put(MediaStore.MediaColumns.DATA, new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
      images.add(image);
      Uri row = ContentUris.withAppendedId(uri, images.size());
      shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
        try {
          return new FileOutputStream(image.getAsString(MediaStore.MediaColumns.DATA));
        } catch (FileNotFoundException e) {
          return null;
        }
      });
      return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      // Projection, selection, arguments and sort order are ignored: every image comes back in
      // insertion order with these five columns, which gallery() reads by position.
      String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE,
          MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE};
      MatrixCursor rows = new MatrixCursor(columns);
      for (ContentValues image : images) {
        String path = image.getAsString(MediaStore.MediaColumns.DATA);
        rows.addRow(new Object[] {image.get(columns[0]), image.get(columns[1]), image.get(columns[2]), path, new File(path).length()});
      }
      return rows;
    }

    @Override
    public String getType(Uri uri) {
      // Null for every uri, where the phone's media store gives the MIME type of the row or table.
      return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      // No row ever changes and 0 is reported, so an update such as clearing IS_PENDING has no
      // effect, unlike on the phone.
      return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      // Nothing is removed and 0 is reported, so a deleted image stays in the gallery listing,
      // where the phone's store drops the row and its file.
      return 0;
    }
  }

  private static final PrintStream out = System.out;

  /** Activities on screen, the top last, each with the request code it was started for. */
  private final Deque<Entry> stack = new ArrayDeque<>();

  private final List<Service> services = new ArrayList<>();

  private String lastToast;

  /** The snackbar on screen and the ones that appeared since the screen was last printed. */
  private String snackbar;
  private final List<String> snackbars = new ArrayList<>();

  /** The network callbacks told that the network is up (`network off` tells them it is lost). */
  private final java.util.Set<ConnectivityManager.NetworkCallback> heard = new java.util.HashSet<>();
  private android.net.NetworkInfo connection;

  /** The last GPS fix, whose distance and time give the next one's speed. */
  private Location lastFix;

  /** The page each web view last loaded. */
  private final java.util.Map<WebView, String> browsed = new java.util.WeakHashMap<>();

  /** The system's permission question the top activity waits on, answered by allow or deny. */
  private ShadowActivity.IntentForResult permissionRequest;

  /** The system's question whether the app may run unrestricted by battery optimisation. */
  private ShadowActivity.IntentForResult batteryRequest;

  /** The user left the app's task (home) and no activity of it has been shown since. */
  private boolean atHome;

  /** The notification last printed under each tag and id, and the newest one posted. */
  private final java.util.Map<String, Notification> notified = new java.util.HashMap<>();
  private StatusBarNotification newest;

  /** When (the phone's elapsed time) the job scheduler was handed each job it holds. */
  private final java.util.Map<JobInfo, Long> jobsHeld = new java.util.IdentityHashMap<>();

  /** The job services running a job, until they call jobFinished. */
  private final List<ServiceController<? extends Service>> jobsRunning = new ArrayList<>();

  private static final class Entry {
    final ActivityController<? extends Activity> controller;
    final Intent intent;
    final int requestCode;

    Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
      this.controller = controller;
      this.intent = intent;
      this.requestCode = requestCode;
    }
  }

  public static void main(String[] args) {
    AndroidKeyStore.install();
    Result result = new JUnitCore().run(Device.class);
    result.getFailures().forEach(failure -> failure.getException().printStackTrace());
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    int port = Uri.parse(app.getString(R.string.endpoint)).getPort();
    StubBackend backend = StubBackend.start(port);
    GarminOAuthServer garmin = GarminOAuthServer.start(Uri.parse(app.getString(R.string.garminAuthUrl)).getPort());
    // The phone's package manager names the app's process after the package where the manifest names
    // none (Robolectric leaves it null): WorkManager runs work only in that, its default, process.
    app.getApplicationInfo().processName = app.getPackageName();
    try {
      installProviders(app);
      HeartRateSensor.install();
      Robolectric.buildContentProvider(Gallery.class).create("media");
      installFitApp(app);
      launch();
      settle();
      print();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
      String line;
      while ((line = in.readLine()) != null) {
        line = line.trim();
        if (line.isEmpty()) {
          continue;
        }
        if (line.equals("quit")) {
          break;
        }
        try {
          if (!command(line)) {
            out.println("? tap <id> [n] | type <id> <text> | pick <id> <value> | allow | deny | location <lat> <lon> | wait <s> | hold <id> <s> | swipe <id> | network off|on | gallery | open <uri> | push <title> | <body> | notification | home | launch | back | screen | quit");
            continue;
          }
        } catch (RuntimeException e) {
          out.println("! " + e);
        }
        settle();
        print();
        atHome = stack.isEmpty() && (atHome || line.equals("home"));
        if (stack.isEmpty() && !atHome) {
          out.println("(the app has no activity left)");
          break;
        }
      }
    } finally {
      backend.stop();
      garmin.stop();
    }
  }

  /** Creates the content providers the manifest declares, as Android does when the app starts. */
  @SuppressWarnings("unchecked")
  public static void installProviders(Application app) throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
    for (ProviderInfo provider : info.providers) {
      Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
    }
  }

  private boolean command(String line) {
    String[] words = line.split("\\s+", 3);
    switch (words[0]) {
      case "screen":
        return true;
      case "pick":
        if (words.length < 3 || !(find(words[1], 1) instanceof WheelPicker)) {
          return false;
        }
        pick(wheelHolding(words[1], words[2]), words[2]);
        return true;
      case "allow":
      case "deny":
        if (permissionRequest != null) {
          answerPermissions(words[0].equals("allow"));
        } else if (batteryRequest != null) {
          answerBattery(words[0].equals("allow"));
        } else {
          throw new IllegalStateException("no permission asked for");
        }
        return true;
      case "location":
        if (words.length < 3) {
          return false;
        }
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(words[1]));
        fix.setLongitude(Double.parseDouble(words[2].trim()));
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        setSpeed(fix);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
            .simulateLocation(fix);
        return true;
      case "wait":
        if (words.length < 2) {
          return false;
        }
        pass(Long.parseLong(words[1].trim()));
        return true;
      case "open":
        if (words.length < 2) {
          return false;
        }
        openLink(Uri.parse(words[1]));
        return true;
      case "push":
        if (words.length < 2) {
          return false;
        }
        push(line.substring(4).trim());
        return true;
      case "notification":
        tapNotification();
        return true;
      case "home":
        removeTask();
        return true;
      case "launch":
        if (stack.isEmpty()) {
          // A tap on the launcher icon: with no task of the app left, the launcher activity starts a new one
          launch();
        }
        return true;
      case "back":
        Dialog dialog = openDialog();
        if (dialog != null) {
          // Dialog.onBackPressed and Activity.onBackPressed are called directly rather than
          // through a back key event, so an OnKeyListener or onKeyDown watching KEYCODE_BACK is
          // not reached.
          dialog.onBackPressed();
        } else {
          top().onBackPressed();
        }
        return true;
      case "tap":
        if (words.length < 2) {
          return false;
        }
        int index = words.length > 2 ? Integer.parseInt(words[2].trim()) : 1;
        // performClick calls the click listener directly, not through a touch on the window, so a
        // view that another view covers on screen is still clicked.
        View view = clickableAround(find(words[1], index));
        if (!view.isEnabled()) {
          // A touch on a switched-off view does not click it
          out.println("(" + words[1] + " is off)");
        } else if (!view.performClick()) {
          // Plain views without a click listener may still act on a touch listener: nothing to do
          out.println("(" + words[1] + " does nothing on a tap)");
        }
        return true;
      case "type":
        if (words.length < 3) {
          return false;
        }
        View field = editIn(find(words[1], 1));
        if (!(field instanceof EditText)) {
          throw new IllegalArgumentException(words[1] + " is not an edit field");
        }
        // The text is set in one step, with no key events and no editor action, so a listener
        // waiting for the keyboard's done or search key is not called.
        field.requestFocus();
        ((EditText) field).setText(words[2]);
        return true;
      case "hold":
        if (words.length < 3) {
          return false;
        }
        hold(find(words[1], 1), Double.parseDouble(words[2].trim()));
        return true;
      case "swipe":
        if (words.length < 2) {
          return false;
        }
        View swiped = find(words[1], 1);
        if (words.length > 2 && words[2].trim().equals("left")) {
          swipeLeft(swiped);
        } else if (isList(swiped)) {
          scroll(swiped);
        } else {
          swipeUp(swiped);
        }
        return true;
      case "network":
        if (words.length < 2 || !words[1].matches("on|off")) {
          return false;
        }
        network(words[1].equals("on"));
        return true;
      case "gallery":
        gallery();
        return true;
      default:
        return false;
    }
  }

  /**
   * The phone's clock moves on. Its background threads (Rx schedulers) keep real time, so as much of
   * it passes too while the phone is awake: the first minute (the screen on), then while the app runs
   * a foreground service or a job (their wake locks); asleep, the clock alone moves on, a second at a
   * time. Jobs that fall due run.
   */
  private void pass(long seconds) {
    long now = android.os.SystemClock.elapsedRealtime();
    long end = now + seconds * 1000;
    long screenOff = now + 60_000;
    for (; now < end; now = android.os.SystemClock.elapsedRealtime()) {
      runDueJobs();
      boolean awake = now < screenOff || !jobsRunning.isEmpty() || services.stream().anyMatch(service ->
          shadowOf(service).getLastForegroundNotification() != null && !shadowOf(service).isForegroundStopped() && !shadowOf(service).isStoppedBySelf());
      ShadowLooper.idleMainLooper(Math.min(awake ? 100 : 1000, end - now), TimeUnit.MILLISECONDS);
      watchSnackbar();
      try {
        Thread.sleep(awake ? 100 : 0);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
  }

  /**
   * The phone's JobScheduler: a job the app scheduled runs once its minimum latency has passed on the
   * phone's clock (the phone is online, so a network constraint holds), in the job service it names,
   * created as Android creates it, and leaves the scheduler; the service goes when it calls jobFinished.
   */
  @SuppressWarnings("unchecked")
  private void runDueJobs() {
    JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
    long now = android.os.SystemClock.elapsedRealtime();
    for (JobInfo job : scheduler.getAllPendingJobs()) {
      // Latency counts from the first check that sees the job, not from when it was scheduled: a
      // job with 900000 ms latency first seen at elapsed 5000 runs at the first check at 905000 or
      // later; the override deadline is never read.
      if (now - jobsHeld.computeIfAbsent(job, held -> now) < job.getMinLatencyMillis()) {
        continue;
      }
      // A job leaves the scheduler once started, periodic or not, and a reschedule asked through
      // jobFinished is not honoured; charging, idle and storage constraints are not checked, where
      // the phone's scheduler waits for them and runs a periodic job each period.
      scheduler.cancel(job.getId());
      jobsHeld.remove(job);
      try {
        ServiceController<? extends Service> controller = Robolectric.buildService(
            (Class<? extends Service>) Class.forName(job.getService().getClassName())).create();
        JobParameters parameters = new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(),
            job.getClipData(), job.getClipGrantFlags(), false, job.isExpedited(), job.isUserInitiated(), null, null,
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetwork());
        if (((JobService) controller.get()).onStartJob(parameters)) {
          jobsRunning.add(controller);
        } else {
          controller.destroy();
        }
      } catch (ClassNotFoundException e) {
        out.println("! no job service " + job.getService());
      }
    }
    for (ServiceController<? extends Service> running : new ArrayList<>(jobsRunning)) {
      if (shadowOf((JobService) running.get()).getIsJobFinished()) {
        jobsRunning.remove(running);
        running.destroy();
      }
    }
  }

  /** The launcher activity, started as a tap on the app's launcher icon starts it. */
  private void launch() {
    Application app = RuntimeEnvironment.getApplication();
    open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
  }

  /** An outside app's VIEW intent for the link, resolved against the manifest's filters as Android does. */
  private void openLink(Uri uri) {
    Application app = RuntimeEnvironment.getApplication();
    Intent view = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(view, 0);
    if (found.isEmpty()) {
      out.println("-- no app opens " + uri);
      return;
    }
    open(view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name), -1);
  }

  /**
   * Firebase delivers a message with a notification (title | body) to the service the manifest
   * declares for its messaging event, created as Android creates a service and destroyed when done.
   */
  @SuppressWarnings("unchecked")
  private void push(String text) {
    String[] parts = text.split("\\|", 2);
    Bundle message = new Bundle();
    message.putString("gcm.n.title", parts[0].trim());
    message.putString("gcm.n.body", parts.length > 1 ? parts[1].trim() : "");
    Application app = RuntimeEnvironment.getApplication();
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    for (ResolveInfo receiver : app.getPackageManager().queryIntentServices(event, 0)) {
      try {
        ServiceController<? extends Service> controller = Robolectric.buildService(
            (Class<? extends Service>) Class.forName(receiver.serviceInfo.name), event).create();
        ((FirebaseMessagingService) controller.get()).onMessageReceived(new RemoteMessage(message));
        controller.destroy();
      } catch (ClassNotFoundException e) {
        out.println("! no service " + receiver.serviceInfo.name);
      }
    }
  }

  /** The speed a phone's GPS gives a fix: the distance from the previous fix over the time since. */
  private void setSpeed(Location fix) {
    if (lastFix != null && fix.getElapsedRealtimeNanos() > lastFix.getElapsedRealtimeNanos()) {
      fix.setSpeed(lastFix.distanceTo(fix) * 1e9f / (fix.getElapsedRealtimeNanos() - lastFix.getElapsedRealtimeNanos()));
    }
    lastFix = fix;
  }

  /** Google Fit's app on the phone (the Fit stand-in plays its services). */
  private static void installFitApp(Application app) {
    PackageInfo fit = new PackageInfo();
    fit.packageName = "com.google.android.apps.fitness";
    fit.applicationInfo = new android.content.pm.ApplicationInfo();
    fit.applicationInfo.packageName = fit.packageName;
    shadowOf(app.getPackageManager()).installPackage(fit);
  }

  /** The connection goes (the app's network callbacks hear it lost, name lookups fail) or comes back. */
  private void network(boolean on) {
    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    if (on == online) {
      return;
    }
    if (on) {
      shadowOf(connectivity).setActiveNetworkInfo(connection);
      online = true;
      announceNetwork();
      return;
    }
    android.net.Network lost = connectivity.getActiveNetwork();
    connection = connectivity.getActiveNetworkInfo();
    online = false;
    shadowOf(connectivity).setActiveNetworkInfo(null);
    for (ConnectivityManager.NetworkCallback callback : heard) {
      if (shadowOf(connectivity).getNetworkCallbacks().contains(callback)) {
        callback.onLost(lost);
      }
    }
    heard.clear();
  }

  /** While the phone is online, a network callback hears that the network is up when it is registered, as on Android. */
  private void announceNetwork() {
    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    if (online) {
      // Every registered callback hears onAvailable, whatever its NetworkRequest asks for, where
      // Android calls only callbacks whose request the network satisfies; a callback registered
      // while offline hears it once the network comes back.
      for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
        if (heard.add(callback)) {
          callback.onAvailable(connectivity.getActiveNetwork());
        }
      }
    }
  }

  /** Prints each notification the app posted since the last print: channel, title, text. */
  private void printNotifications() {
    for (StatusBarNotification posted : RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getActiveNotifications()) {
      Notification notification = posted.getNotification();
      if (notified.put(posted.getTag() + ":" + posted.getId(), notification) != notification) {
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        out.println("-- notification [" + notification.getChannelId() + "] " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
            + (text != null ? ": " + text : ""));
        newest = posted;
      }
    }
  }

  /** Lists the images in the phone's gallery. */
  private static void gallery() {
    try (Cursor images = RuntimeEnvironment.getApplication().getContentResolver()
        .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
      out.println("-- gallery: " + images.getCount() + " image(s)");
      while (images.moveToNext()) {
        out.println("  " + images.getString(1) + " (" + images.getString(2) + ", " + images.getLong(4) + " bytes) " + images.getString(3));
      }
    }
  }

  /** A tap on the newest notification: its PendingIntent is sent, and an auto-cancel one leaves the shade. */
  private void tapNotification() {
    if (newest == null) {
      throw new IllegalStateException("no notification");
    }
    Notification notification = newest.getNotification();
    if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
      RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancel(newest.getTag(), newest.getId());
      newest = null;
    }
    try {
      notification.contentIntent.send();
    } catch (PendingIntent.CanceledException e) {
      out.println("! " + e);
    }
  }

  /**
   * The app's task is removed, as when swiped away from the recent apps: its activities are destroyed,
   * the top first, and its running services told; the process, its data and services stay.
   */
  private void removeTask() {
    Intent root = stack.isEmpty() ? null : stack.getFirst().intent;
    while (!stack.isEmpty()) {
      destroy(stack.removeLast());
    }
    // Every service started during the run is told, including one that has since stopped; Android
    // tells only services still running and stops instead one declared with stopWithTask.
    services.forEach(service -> service.onTaskRemoved(root));
  }

  /** The view a finger's tap on this one clicks: itself or, if it takes no taps, its nearest clickable ancestor. */
  private static View clickableAround(View view) {
    for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
      if (at.isClickable()) {
        return at;
      }
    }
    return view;
  }

  /** Notes a snackbar shown on the top activity when it appears. */
  private void watchSnackbar() {
    List<View> shown = stack.isEmpty() ? Collections.emptyList() : shown("snackbar_text");
    String text = shown.isEmpty() ? null : ((TextView) shown.get(0)).getText().toString();
    if (text != null && !text.equals(snackbar)) {
      snackbars.add(text);
    }
    snackbar = text;
  }

  private static boolean isList(View view) {
    return view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollView;
  }

  /** A finger drawn slowly up a list over three quarters of its height, through the window, and held still before it lifts (no fling). */
  private static void scroll(View list) {
    int[] at = new int[2];
    list.getLocationInWindow(at);
    float x = at[0] + list.getWidth() / 2f;
    float from = at[1] + list.getHeight() * 7 / 8f;
    float to = at[1] + list.getHeight() / 8f;
    View root = list.getRootView();
    long time = android.os.SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
    for (int step = 1; step <= 20; step++) {
      root.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, from + step * (to - from) / 20, 0));
    }
    for (int step = 1; step <= 10; step++) {
      root.dispatchTouchEvent(MotionEvent.obtain(time, time + 400 + step * 50, MotionEvent.ACTION_MOVE, x, to, 0));
    }
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_UP, x, to, 0));
  }

  /** A finger pressed on the middle of the view, held while the phone's clock moves on, then lifted. */
  private static void hold(View view, double seconds) {
    float x = view.getWidth() / 2f;
    float y = view.getHeight() / 2f;
    long time = android.os.SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
    ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    view.dispatchTouchEvent(MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
  }

  /** A finger drawn from the bottom of the view to its middle, near its left edge (clear of centred buttons). */
  private static void swipeUp(View view) {
    drag(view, view.getWidth() / 8f, view.getHeight() - 1f, 0, -view.getHeight() / 2f);
  }

  /** A finger drawn leftward across the view, from near its right edge, through the window (a list row's swipe layout sees it). */
  private static void swipeLeft(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    drag(view.getRootView(), at[0] + view.getWidth() - 1f, at[1] + view.getHeight() / 2f, -10 * view.getWidth() / 12f, 0);
  }

  /** A finger put down at (x, y) on the receiver, moved by (dx, dy) in ten steps over 100 ms, then lifted. */
  private static void drag(View receiver, float x, float y, float dx, float dy) {
    long time = android.os.SystemClock.uptimeMillis();
    receiver.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int step = 1; step <= 10; step++) {
      receiver.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + step * dx / 10, y + step * dy / 10, 0));
    }
    receiver.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
  }

  /** Lets the main looper and the app's background threads run until the screen is quiet. */
  private void settle() throws InterruptedException {
    for (int round = 0; round < 30; round++) {
      // Each round moves the phone's clock on by 100 ms, so the settle after every command adds
      // about 3 s of phone time (30 rounds), while only about 0.6 s of real time passes for
      // background threads.
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      runDueJobs();
      follow();
      if (!stack.isEmpty()) {
        browse(top().getWindow().getDecorView());
      }
      watchSnackbar();
      announceNetwork();
      Thread.sleep(20);
    }
    ShadowLooper.idleMainLooper();
  }

  /** Starts what the app asked to start and removes finished activities; true when any was. */
  private boolean follow() {
    boolean changed = false;
    ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
    ShadowActivity.IntentForResult started;
    while ((started = shadowApp.getNextStartedActivityForResult()) != null) {
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
        permissionRequest = started;
        continue;
      }
      if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(started.intent.getAction())) {
        batteryRequest = started;
        continue;
      }
      if (started.intent.getComponent() == null) {
        out.println("-- opens outside the app: " + started.intent);
        continue;
      }
      // Only CLEAR_TASK is read: CLEAR_TOP, SINGLE_TOP, REORDER_TO_FRONT and the manifest's launch
      // modes are not, so every start puts a new instance on top, where Android may reuse one and
      // call onNewIntent.
      int flags = started.intent.getFlags();
      if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
        while (!stack.isEmpty()) {
          destroy(stack.removeLast());
        }
      }
      open(started.intent, started.requestCode);
      changed = true;
    }
    Intent service;
    while ((service = shadowApp.getNextStartedService()) != null) {
      startService(service);
      changed = true;
    }
    while (!stack.isEmpty() && top().isFinishing()) {
      Entry finished = stack.removeLast();
      Activity activity = finished.controller.get();
      destroy(finished);
      if (!stack.isEmpty()) {
        Entry below = stack.getLast();
        if (finished.requestCode >= 0) {
          ShadowActivity shadow = shadowOf(activity);
          shadowOf(below.controller.get()).receiveResult(finished.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        below.controller.restart().resume().visible();
      }
      changed = true;
    }
    return changed;
  }

  @SuppressWarnings("unchecked")
  private void open(Intent intent, int requestCode) {
    try {
      Class<? extends Activity> type = (Class<? extends Activity>)
          Class.forName(intent.getComponent().getClassName());
      if (!stack.isEmpty() && !top().isFinishing()) {
        // The activity below is paused and stopped before the new one is created; on Android it is
        // paused first, the new one created and resumed, and only then the one below stopped.
        stack.getLast().controller.pause().stop();
      }
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      stack.addLast(new Entry(controller, intent, requestCode));
    } catch (ClassNotFoundException e) {
      out.println("! no activity " + intent.getComponent());
    }
  }

  @SuppressWarnings("unchecked")
  private void startService(Intent intent) {
    try {
      Class<? extends Service> type = (Class<? extends Service>)
          Class.forName(intent.getComponent().getClassName());
      // Every start builds a new instance with onCreate and start id 1; on Android a start for a
      // service already running calls onStartCommand on the same instance with the next start id.
      services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1).get());
    } catch (ClassNotFoundException e) {
      out.println("! no service " + intent.getComponent());
    }
  }

  private void destroy(Entry entry) {
    Activity activity = entry.controller.get();
    if (!activity.isDestroyed()) {
      entry.controller.pause().stop().destroy();
    }
  }

  private Activity top() {
    return stack.getLast().controller.get();
  }

  private static Dialog openDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  private View find(String idName, int index) {
    List<View> found = shown(idName);
    if (found.size() < index) {
      throw new IllegalArgumentException("no view " + idName + (index > 1 ? " #" + index : "") + " on screen");
    }
    return found.get(index - 1);
  }

  /** The views with that id name shown in the open dialog, else on the top activity. */
  private List<View> shown(String idName) {
    Dialog dialog = openDialog();
    View root = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    List<View> found = new ArrayList<>();
    collect(root, idName, found);
    return found;
  }

  /** The wheel with that id name whose values hold the value (wheels of a time picker share an id), else the first. */
  private WheelPicker wheelHolding(String idName, String value) {
    List<View> found = shown(idName);
    for (View view : found) {
      WheelPicker wheel = (WheelPicker) view;
      if (value.equals(wheel.getValue(wheel.getPosition(value)))) {
        return wheel;
      }
    }
    return (WheelPicker) found.get(0);
  }

  /** Drags the wheel with a finger, a pixel at a time one way then the other, until the value is in its middle row. */
  private static void pick(WheelPicker wheel, String value) {
    float x = wheel.getWidth() / 2f;
    float y = wheel.getHeight() / 2f;
    long time = android.os.SystemClock.uptimeMillis();
    for (int direction = 1; direction >= -1 && !value.equals(wheel.getCurrentItem()); direction -= 2) {
      wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
      String last = wheel.getCurrentItem();
      for (int moved = 1, still = 0; still < 1000 && !value.equals(wheel.getCurrentItem()); moved++) {
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y - direction * moved, 0));
        still = last.equals(wheel.getCurrentItem()) ? still + 1 : 0;
        last = wheel.getCurrentItem();
      }
      wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }
  }

  /** Answers the battery optimisation question as the system's dialog does. */
  private void answerBattery(boolean allow) {
    Application app = RuntimeEnvironment.getApplication();
    if (allow) {
      shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }
    if (batteryRequest.requestCode >= 0) {
      shadowOf(top()).receiveResult(batteryRequest.intent, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
    batteryRequest = null;
    // The system's dialog covered the activity: it resumes when the dialog goes.
    stack.getLast().controller.pause().resume();
  }

  /** Answers the permission question as the system's dialog does, through the activity's results. */
  private void answerPermissions(boolean allow) {
    String[] names = permissionRequest.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    int[] results = new int[names.length];
    java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    if (allow) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
      if (java.util.Arrays.asList(names).contains(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        // Precise location comes with approximate location: the system's dialog grants both
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
      }
    }
    Intent data = new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    int requestCode = permissionRequest.requestCode;
    permissionRequest = null;
    ReflectionHelpers.callInstanceMethod(Activity.class, top(), "dispatchActivityResult",
        ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
        ReflectionHelpers.ClassParameter.from(int.class, requestCode),
        ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
        ReflectionHelpers.ClassParameter.from(Intent.class, data),
        ReflectionHelpers.ClassParameter.from(String.class, "permission answered"));
  }

  /** The view itself, or the first edit field inside it (an input view wrapping its field). */
  private static View editIn(View view) {
    if (view instanceof ViewGroup && !(view instanceof EditText)) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View edit = editIn(group.getChildAt(i));
        if (edit instanceof EditText) {
          return edit;
        }
      }
    }
    return view;
  }

  private void collect(View view, String idName, List<View> found) {
    if (!view.isShown()) {
      return;
    }
    if (idName.equals(idName(view)) && view instanceof TabLayout) {
      // A tab row: its tabs, tapped by the row's id and the tab's number
      for (int i = 0; i < ((TabLayout) view).getTabCount(); i++) {
        found.add(((TabLayout) view).getTabAt(i).view);
      }
      return;
    }
    if (idName.equals(idName(view))) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), idName, found);
      }
    }
  }

  private void print() {
    if (stack.isEmpty()) {
      out.println("== home screen");
      printNotifications();
      out.println("> ");
      out.flush();
      return;
    }
    Activity activity = top();
    out.println("== " + activity.getClass().getSimpleName());
    if (activity instanceof FragmentActivity) {
      for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
        printFragment(fragment, "  ");
      }
    }
    printViews(activity.getWindow().getDecorView(), "  ", null);
    Dialog dialog = openDialog();
    if (dialog != null) {
      out.println("-- dialog");
      printViews(dialog.getWindow().getDecorView(), "  ", null);
    }
    if (permissionRequest != null) {
      out.println("-- asks for permission: " + String.join(", ",
          permissionRequest.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (allow | deny)");
    }
    if (batteryRequest != null) {
      out.println("-- asks to let the app ignore battery optimisations (allow | deny)");
    }
    String toast = ShadowToast.getTextOfLatestToast();
    if (toast != null && !toast.equals(lastToast)) {
      out.println("-- toast: " + toast);
    }
    lastToast = toast;
    printNotifications();
    for (String shown : snackbars) {
      out.println("-- snackbar: " + shown);
    }
    snackbars.clear();
    out.println("> ");
    out.flush();
  }

  private void printFragment(Fragment fragment, String indent) {
    if (!fragment.isVisible()) {
      return;
    }
    out.println(indent + "fragment " + fragment.getClass().getSimpleName());
    for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
      printFragment(child, indent + "  ");
    }
  }

  /** Prints the views with text; an edit field is named with its nearest named ancestor too. */
  private void printViews(View view, String indent, String outer) {
    if (!view.isShown()) {
      return;
    }
    String id = idName(view);
    if (view instanceof EditText && outer != null) {
      id = (id != null ? id + " in " : "in ") + outer;
    }
    if (id == null && view.getParent() instanceof TabLayout.TabView) {
      id = outer;
    }
    String text = null;
    if (view instanceof WebView) {
      text = "web page \"" + shadowOf((WebView) view).getLastLoadedUrl() + "\"";
    } else if (view instanceof WheelPicker) {
      text = "wheel \"" + ((WheelPicker) view).getCurrentItem() + "\"";
    } else if (view instanceof EditText) {
      EditText edit = (EditText) view;
      text = "edit \"" + edit.getText() + "\"" + (edit.getHint() != null ? " hint \"" + edit.getHint() + "\"" : "");
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      text = ((TextView) view).getText().toString().replace('\n', ' ');
    } else if (id != null && view.isClickable()) {
      text = "(button)";
    }
    if (text != null) {
      if (view instanceof Checkable) {
        text += ((Checkable) view).isChecked() ? " [x]" : " [ ]";
      }
      if (!view.isEnabled()) {
        text += " (off)";
      }
      out.println(indent + (id != null ? "[" + id + "] " : "") + text);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printViews(group.getChildAt(i), indent, idName(view) != null ? idName(view) : outer);
      }
    }
  }

  /**
   * The phone's web engine: a page a web view was told to load is fetched (loopback only, no code
   * path reaches a remote host), each redirect offered to the app's WebViewClient, which may take it
   * over, and the finished page reported to it.
   */
  private void browse(View view) {
    if (view instanceof WebView) {
      WebView web = (WebView) view;
      String url = shadowOf(web).getLastLoadedUrl();
      // A page is fetched only when the last loaded url changes, so loading the same url again is
      // not fetched or reported a second time, unlike on the phone's engine.
      if (url != null && !url.equals(browsed.put(web, url))) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        try {
          for (int hops = 0; hops < 5 && "localhost".equals(Uri.parse(url).getHost()); hops++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            String location = connection.getResponseCode() / 100 == 3 ? connection.getHeaderField("Location") : null;
            connection.disconnect();
            if (location == null) {
              break;
            }
            url = location;
            // Only the String form of shouldOverrideUrlLoading is offered the redirect: a client
            // that overrides just the WebResourceRequest form, which the phone's engine calls, is
            // not consulted.
            if (client.shouldOverrideUrlLoading(web, url)) {
              return;
            }
          }
        } catch (IOException e) {
          out.println("! web page " + url + ": " + e);
        }
        // onPageStarted is never called, where the phone's engine calls it before onPageFinished
        // for each page.
        client.onPageFinished(web, url);
      }
    } else if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        browse(group.getChildAt(i));
      }
    }
  }

  private static String idName(View view) {
    int id = view.getId();
    if (id == View.NO_ID || (id >>> 24) != 0x7f) {
      return null;
    }
    try {
      return view.getResources().getResourceEntryName(id);
    } catch (RuntimeException e) {
      return null;
    }
  }
}
