/*
 * Shows a loading overlay for a fixed duration: the constructor sets the bar's maximum to that
 * duration, makes the container swallow clicks, and starts a countdown that advances the bar on
 * each tick. When the countdown finishes, hideLoading fills the bar and hides the container;
 * hideLoading can also be called directly.
 */
package com.renrimex.helpers;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingHelper {

    public ProgressBar progressBar = null;
    RelativeLayout loadingContainer = null;

    int pStatus = 0;
    /**
     * Both values are milliseconds for CountDownTimer, so 3000 / 20 gives about 150 ticks.
     */
    int loadingDuration = 3000,
            loadingTick = 20;

    CountDownTimer loadingTimer;

    public LoadingHelper(RelativeLayout loadingContainer, ProgressBar progressBar){
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;

        // With either view missing, no timer starts and the bar's maximum is left unset.
        if(this.progressBar == null || this.loadingContainer == null)
            return;

        this.progressBar.setMax(loadingDuration);

        loadingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        }); // prevent clicking the background

        loadingTimer = new CountDownTimer(loadingDuration, loadingTick) {
            public void onTick(long millisUntilFinished) {
                pStatus += loadingTick;

                // Progress counts ticks rather than elapsed time, so a value past 3000 (such as
                // 3020) is skipped.
                if(pStatus > loadingDuration || LoadingHelper.this.progressBar == null)
                    return;

                LoadingHelper.this.progressBar.setProgress(pStatus);
            }

            public void onFinish() {
                hideLoading();
            }

        }.start();
    }

    public void hideLoading(){
        if(progressBar != null)
            progressBar.setProgress(progressBar.getMax());

        if(loadingContainer != null){
            loadingContainer.setOnClickListener(null);
            loadingContainer.setVisibility(View.GONE);
        }
    }
}
