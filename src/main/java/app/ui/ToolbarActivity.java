package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** The reporting library's screen with a toolbar (the bug-report host, ReportingContainerActivity, is one). */
public abstract class ToolbarActivity extends AppCompatActivity {
    public Toolbar toolbar;
}
