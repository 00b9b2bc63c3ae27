/*
 * Speaks text through one lazily created TextToSpeech engine while holding audio focus. speak
 * speaks at once when the engine is ready; otherwise it queues the text and starts initialisation
 * if none is running. onInit picks a language, marks the engine ready, registers this object as
 * the progress listener and replays the queue. stop defers shutdown while an utterance plays, so
 * onDone (with a stop pending) or onError then releases the engine and clears the queue, and a
 * later speak or start builds a new one. When tts is null the speaker is idle; when tts is set but
 * not ready, it is initialising.
 */
package com.obsavo.vitesse.data;

import android.app.Application;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.core.os.BundleKt;

import com.obsavo.vitesse.utils.AppExtensionsKt;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import java.util.UUID;

import kotlin.Pair;

/**
 * Wrapper class for {@link TextToSpeech} offering a friendlier API to easily speak text at any time.
 *
 * <p>Requests audio focus when speaking and releases it when complete.
 */
public final class TtsSpeaker extends UtteranceProgressListener {
  private final Application application;
  private final Queue<String> queue;

  private TextToSpeech tts;

  private boolean isReady;
  private boolean shutdownPending;

  private final AudioManager audioManager;

  private final String utteranceId;

  public final void speak(String text) {
    if (!this.isReady()) {
      // Read before enqueue. Only the first speak during idle calls initTts, and later calls made
      // while initialising just queue their text.
      boolean initializing = this.isInitializing();
      this.enqueue(text);
      if (!initializing) {
        this.initTts();
      }
    } else {
      this.speakWithFocus(text);
    }
  }

  private final void speakWithFocus(String text) {
    AudioManager manager = this.audioManager;
    Integer hasAudioFocus =
        manager != null
            ? manager.requestAudioFocus((AudioManager.OnAudioFocusChangeListener) null, 0, 3)
            : null;

    // With no AudioManager, or when the focus request is not granted (1 is
    // AUDIOFOCUS_REQUEST_GRANTED), the text is dropped without being spoken.
    if (hasAudioFocus != null && hasAudioFocus == 1) {
      TextToSpeech speech = this.tts;
      if (speech != null) {
        // Queue mode 0 (QUEUE_FLUSH) interrupts whatever is playing, and every utterance shares
        // the same id.
        speech.speak(
            text,
            0,
            BundleKt.bundleOf(new Pair<>("utteranceId", this.utteranceId)),
            this.utteranceId);
      }
    }
  }

  private final void initTts() {
    this.tts = new TextToSpeech(this.application.getApplicationContext(), new TextToSpeech.OnInitListener() {
      @Override
      public final void onInit(int status) {
        if (status == 0) {
          TextToSpeech speech = TtsSpeaker.this.tts;
          Integer langResult = speech != null ? speech.setLanguage(AppExtensionsKt.getLocale()) : null;
          // Fall back to US English when the preferred language is missing or unsupported
          if (langResult != null && langResult == -1 || langResult != null && langResult == -2) {
            speech = TtsSpeaker.this.tts;
            if (speech != null) {
              speech.setLanguage(Locale.US);
            }
          }

          TtsSpeaker.this.isReady = true;
          speech = TtsSpeaker.this.tts;
          if (speech != null) {
            speech.setOnUtteranceProgressListener(TtsSpeaker.this);
          }

          // isReady is already true, so each replayed speak goes straight to speakWithFocus
          // instead of queuing again.
          TtsSpeaker.this.speakQueued();
        } else {
          // A failed init releases the engine, which drops any queued text and returns the speaker
          // to idle.
          TtsSpeaker.this.release();
        }
      }
    });
  }

  @Override
  public void onStart(String utteranceId) {
  }

  @Override
  public void onDone(String utteranceId) {
    if (this.shutdownPending) {
      this.release();
    }

    AudioManager manager = this.audioManager;
    if (manager != null) {
      manager.abandonAudioFocus((AudioManager.OnAudioFocusChangeListener) null);
    }
  }

  @Override
  public void onError(String utteranceId) {
    this.release();
  }

  private final void speakQueued() {
    for (String text : this.queue) {
      this.speak(text);
    }

    // Cleared after the loop because speak no longer enqueues once the engine is ready.
    this.queue.clear();
  }

  public final void stop() {
    TextToSpeech speech = this.tts;
    if (speech != null) {
      if (speech.isSpeaking()) {
        // Shutdown is postponed until onDone sees this flag.
        this.shutdownPending = true;
      } else {
        this.release();
      }
    }
  }

  private final void release() {
    this.queue.clear();
    this.isReady = false;
    TextToSpeech speech = this.tts;
    if (speech != null) {
      speech.shutdown();
    }

    this.tts = null;
    this.shutdownPending = false;
  }

  public final void start() {
    if (!this.isReady() && !this.isInitializing()) {
      this.initTts();
    }
  }

  private final void enqueue(String text) {
    this.queue.offer(text);
  }

  private final boolean isReady() {
    return this.isReady && this.tts != null;
  }

  private final boolean isInitializing() {
    return this.tts != null && !this.isReady();
  }

  public TtsSpeaker(Application application) {
    super();
    this.application = application;
    this.queue = new LinkedList<>();
    Object systemService = this.application.getSystemService("audio");
    this.audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
    this.utteranceId = UUID.randomUUID().toString();
  }
}
