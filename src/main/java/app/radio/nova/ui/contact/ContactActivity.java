/*
 * Contact form screen: setupForm binds the name, email, subject and message fields and prepares a
 * non-cancelable sending dialog. It gives the send button a ContactListener and hands the button
 * to the message field's editor-action listener. The subject tag is "assunto" unless the starting
 * intent carries ID 1, which switches it and retitles the screen. Leaving by finish or back first
 * hides the soft keyboard from the focused view.
 */
package app.radio.nova.ui.contact;

import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.ContactListener;
import androidx.SendActionListener;
import androidx.appcompat.app.AppCompatActivity;

import app.radio.nova.R;

public class ContactActivity extends AppCompatActivity{

    public AutoCompleteTextView nameField;
    public AutoCompleteTextView emailField;
    public AutoCompleteTextView subjectField;
    public AutoCompleteTextView messageField;
    public ProgressDialog pd;
    /**
     * Holds "assunto" by default; onCreate replaces it with "oracao" only when the intent's ID
     * extra is 1.
     */
    public String subject = "assunto";
    public static final int DEFAULT_VALUE = 0;

    public final void setupForm(){

        pd = new ProgressDialog(ContactActivity.this);
        pd.setMessage(getString(R.string.string_sending));
        pd.setCancelable(false);

        nameField = this.findViewById(R.id.edtName);
        emailField =  this.findViewById(R.id.edtEmail);
        messageField =  this.findViewById(R.id.edtText);
        subjectField = this.findViewById(R.id.edtSubject);

        Button activityContactButton = this.findViewById(R.id.btSend);
        // ContactListener receives DEFAULT_VALUE (0) and this activity, whose fields and dialog
        // are public members.
        activityContactButton.setOnClickListener(new ContactListener(DEFAULT_VALUE,this));

        messageField.setOnEditorActionListener(new SendActionListener(activityContactButton));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contact);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupForm();
        
        // A missing ID extra yields DEFAULT_VALUE (0) and keeps the default subject; any value
        // other than 1 does the same.
        if(getIntent().getIntExtra("ID",DEFAULT_VALUE) == 1) {
            subject = "oracao";
            setTitle(R.string.nav_prayer);
        }
    }

    @Override
    public final void finish() {

        // With no focused view there is no window token to pass, so hiding the keyboard is
        // skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_VALUE);
        }

        super.finish();
    }

    @Override
    public final void onBackPressed() {

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), DEFAULT_VALUE);
        }

        /* Closes the Activity */
        super.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

        // setupForm runs again after setContentView so the fields, dialog and listeners point at
        // the newly inflated views, which start from the layout's contents rather than the typed
        // text.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT || newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){

            setContentView(R.layout.activity_contact);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setupForm();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) onBackPressed();

        // Returning true for every item reports non-home selections as handled too.
        return true;
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
    }
}
