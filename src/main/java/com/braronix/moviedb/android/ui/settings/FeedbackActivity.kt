/*
 * Turns a feedback form into an email. When the send button is clicked, the four form fields are
 * read and the subject is prefixed with the app name. The body joins labelled name, email and
 * message lines. EmailIntentBuilder builds an intent to a fixed address from these parts, and the
 * activity then starts it.
 */
package com.braronix.moviedb.android.ui.settings

import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.widget.Toolbar

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.BaseActivity

import de.cketti.mailto.EmailIntentBuilder

class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Send btn listener
        findViewById<Button>(R.id.btnSend).setOnClickListener {
            //Get field inputs
            val name = findViewById<EditText>(R.id.etName).text.toString()
            // The fields are read inside the click handler, so each send uses the current text. No
            // field is checked, so an empty field still produces its label with nothing after it.
            val email = findViewById<EditText>(R.id.etEmail).text.toString()
            val subject = findViewById<EditText>(R.id.etSubject).text.toString()
            val message = findViewById<EditText>(R.id.tvMessage).text.toString()
            //Create email with the form input
            startActivity(
                EmailIntentBuilder.from(this)
                    .to("feedback@mail.example")
                    .subject(getString(R.string.app_name) + ": " + subject)
                    .body(
                        getString(R.string.settings_contact_form_name) + ": " + name + " \n\n" +
                                getString(R.string.settings_contact_form_email) + ": " + email + " \n\n" +
                                getString(R.string.settings_contact_form_message) + ": " + message
                    )
                    .build()
            )
        }
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getLayoutViewResId(): Int = R.layout.activity_feedback
}
