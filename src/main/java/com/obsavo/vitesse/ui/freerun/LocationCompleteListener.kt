/*
 * Handles the result of a last-location task: on success with a non-null location it centres the
 * GoogleMap there at zoom 16 and turns on the my-location layer. A failed task or a null result
 * leaves the map unchanged.
 */
package com.obsavo.vitesse.ui.freerun

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationCompleteListener(
    private val googleMap: GoogleMap
) : OnCompleteListener<Location> {

    @SuppressLint("MissingPermission")
    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            task.result?.let {
                val currentLoc = LatLng(it.latitude, it.longitude)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLoc, 16.0F))
                googleMap.isMyLocationEnabled = true
            }
        }
    }
}
