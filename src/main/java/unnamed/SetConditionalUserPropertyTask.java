/*
 * Pending analytics task that, when run, sends the stored bundle and the task's inherited
 * timestamp to the owner's service as a conditional user property.
 */
package unnamed;

import android.os.Bundle;

/**
 * 조건별 사용자 특성 설정 수행 태스크
 * */
public final class SetConditionalUserPropertyTask extends AnalyticsClient.PendingTask {

    public final Bundle params;
    public final AnalyticsClient owner;

    public SetConditionalUserPropertyTask(AnalyticsClient owner, Bundle params) {
        // The qualified super call ties this subclass of the inner PendingTask class to its
        // enclosing AnalyticsClient.
        owner.super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        AnalyticsClient.getService(this.owner).setConditionalUserProperty(this.params, this.timestamp);
    }
}
