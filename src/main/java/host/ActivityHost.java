package host;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity that the app's ad, update, list and navigation classes are handed: MainActivity
 * extends it. Its lifecycle, resources and back dispatcher are AppCompatActivity's own.
 */
public abstract class ActivityHost extends AppCompatActivity {
}
