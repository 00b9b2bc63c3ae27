/*
 * Displays the activity_sign_in layout on creation and adds no other logic of its own.
 */
package com.obsavo.vitesse.ui

import android.os.Bundle
import com.vitesserunning.R

class SignInActivity : HiltAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
    }
}
