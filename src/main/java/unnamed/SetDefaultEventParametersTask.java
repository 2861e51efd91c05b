/*
 * Pending analytics task that, when run, passes the stored bundle to the owner's service as
 * default event parameters. Unlike the conditional property task, it sends no timestamp.
 */
package unnamed;

import android.os.Bundle;

/**
 * 이벤트 기본 인자 설정 수행 태스크
 * */
public final class SetDefaultEventParametersTask extends AnalyticsClient.PendingTask {

    public final Bundle params;
    public final AnalyticsClient owner;

    public SetDefaultEventParametersTask(AnalyticsClient owner, Bundle params) {
        owner.super();
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void run() {
        AnalyticsClient.getService(this.owner).setDefaultEventParameters(this.params);
    }
}
