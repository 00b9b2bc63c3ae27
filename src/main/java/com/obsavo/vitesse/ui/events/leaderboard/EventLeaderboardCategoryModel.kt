package com.obsavo.vitesse.ui.events.leaderboard

import android.os.Parcelable
import com.obsavo.vitesse.api.events.RunCategory
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so arrays of it can be passed as navigation arguments.
 */
@Parcelize
data class EventLeaderboardCategoryModel(val type: RunCategory, val distance: Int) : Parcelable
