/*
 * Shows the activity_j5 layout and opens MainActivity when its n1 button is tapped.
 */
package com.torronix.play_3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class j5 extends AppCompatActivity {
private Button backButton;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_j5);


backButton = findViewById(R.id.n1);
backButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        // No intent flags are set, so what happens to the screens already open depends only on
        // MainActivity's declared launch mode.
        Intent intent = new Intent(j5.this, MainActivity.class);
        startActivity(intent);
}
});
        }
        }
