package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens that have the support action bar. */
public class AppBaseActivity extends AppCompatActivity {
}
