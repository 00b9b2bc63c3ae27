/*
 * Abstract binding for one workout history row. It holds a themed button, an icon, an
 * emoji-capable text and the title, distance and time texts, plus a HistoryViewModel2 item that a
 * subclass stores through setHistoryItem. The constructor only keeps the view references it
 * receives. inflate builds the row from R.layout.item_workout_history_list.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel2;
import com.vitesserunning.R;

public abstract class ItemWorkoutHistoryListBinding extends ViewDataBinding {

  @NonNull
  public final ThemedButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EmojiTextView text;

  /**
   * Three separate final, non-null fields declared in one statement; the constructor assigns each
   * from its own parameter.
   */
  @NonNull
  public final TextView titleText, distanceText, timeText;

  @Bindable
  protected HistoryViewModel2 mHistoryItem;

  protected ItemWorkoutHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton button, ImageView icon, EmojiTextView text,
      TextView titleText, TextView distanceText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.text = text;
    this.titleText = titleText;
    this.distanceText = distanceText;
    this.timeText = timeText;
  }

  public abstract void setHistoryItem(@Nullable HistoryViewModel2 historyItem);

  @NonNull
  public static ItemWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout with the given parent; pass attachToRoot false when a list adapter
    // adds the row itself.
    return ViewDataBinding
        .inflateInternal(inflater, R.layout.item_workout_history_list, root, attachToRoot, component);
  }
}
