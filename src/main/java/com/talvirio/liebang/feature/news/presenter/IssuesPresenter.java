/*
 * Loads a combined snapshot of pending friend and staff applications and runs pass or refuse
 * actions on single entries, routing each repository observable to view calls. refresh fetches one
 * IssuesBo that holds both lists and fills two separate view sections from it. The four actions
 * wrap an id in an IssuesBo and signal the view when the repository emits. Every method shows
 * loading in onSubscribe, passes the Disposable to the view, and hides loading on each end path.
 * The constructor's injector call must set issuesModel before any method is used.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.feature.news.contract.IssuesContract;
import com.talvirio.liebang.feature.news.di.issues.PendingIssuesPresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class IssuesPresenter implements IssuesContract.Presenter {

    /**
     * Filled by the inject call in the constructor and null until that call runs.
     */
    @Inject
    IssuesContract.Repository issuesModel;
    private IssuesContract.View2 view;

    /**
     * The view is stored before injecting, so it is already set when the first request subscribes.
     */
    public IssuesPresenter(IssuesContract.View2 view){
        this.view=view;
        PendingIssuesPresenterComponentImpl.create().inject(this);
    }
    @Override
    public void start() {

    }

    /**
     * Fetches both lists in one request and decides each section on its own. For example, a
     * snapshot with 3 friend applications and an empty staff list leads to showFriendApplications
     * and showStaffEmpty.
     */
    @Override
    public void refresh() {
        issuesModel.loadIssues()
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<IssuesBo>() {
                @Override
                public void onNext(IssuesBo issuesBo) {
                    handleIssues(issuesBo);
                }

                // hideLoading runs first, so the indicator ends even when the snapshot is null. A
                // null IssuesBo then returns without touching either section.
                private void handleIssues(IssuesBo issuesBo){
                    view.hideLoading();
                    if(issuesBo==null){
                        return;
                    }
                    // A null or empty friend list clears the list, while the staff section below
                    // uses its own empty state, showStaffEmpty, instead of clearList.
                    if(issuesBo.getApplicationFriend()!=null && issuesBo.getApplicationFriend().size()>0){
                        view.showFriendApplications(issuesBo.getApplicationFriend());
                    }else{
                        view.clearList();
                    }
                    if(issuesBo.getApplicationStaff()!=null && issuesBo.getApplicationStaff().size()>0){
                        view.showStaffApplications(issuesBo.getApplicationStaff());
                    }else{
                        view.showStaffEmpty();
                    }
                }

                // Load errors go to showMessage, whereas the action methods below report failures
                // through showFailure.
                @Override
                public void onError(Throwable e) {
                    view.showMessage(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    view.showLoading(disposable);
                }
            });
    }

    /**
     * Wraps the id in an IssuesBo. Any emitted string counts as success and is never read.
     */
    @Override
    public void refuseFriendApplication(String id) {
        issuesModel.refuseFriendApplication(new IssuesBo(id))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    handleResult(s);
                }

                @Override
                public void onError(Throwable e) {
                    view.showFailure(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    view.showLoading(disposable);
                }
                // Signals the view before hiding loading, and onComplete then hides it a second
                // time.
                private void handleResult(String result){
                    view.onFriendApplicationRefused();
                    view.hideLoading();
                }
            });
    }

    /**
     * Same flow as refuseFriendApplication, but it calls passFriendApplication and ends in
     * onFriendApplicationPassed.
     */
    @Override
    public void passFriendApplication(String id) {
        issuesModel.passFriendApplication(new IssuesBo(id))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    handleResult(s);
                }

                @Override
                public void onError(Throwable e) {
                    view.showFailure(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    view.showLoading(disposable);
                }
                private void handleResult(String result){
                    view.onFriendApplicationPassed();
                    view.hideLoading();
                }
            });
    }

    /**
     * Passes the staff application with this id. onStaffApplicationPassed runs once for each
     * emitted value.
     */
    @Override
    public void passStaffApplication(String id) {
        issuesModel.passStaffApplication(new IssuesBo(id))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    handleResult(s);
                }

                @Override
                public void onError(Throwable e) {
                view.showFailure(e.getMessage());
                view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    view.showLoading(disposable);
                }
                private void handleResult(String result){
                    view.onStaffApplicationPassed();
                    view.hideLoading();
                }
            });
    }

    /**
     * Refuses the staff application with this id. Any failure goes to showFailure before the
     * indicator is hidden.
     */
    @Override
    public void refuseStaffApplication(String id) {
        issuesModel.refuseStaffApplication(new IssuesBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showFailure(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    private void handleResult(String result){
                        view.onStaffApplicationRefused();
                        view.hideLoading();
                    }
                });

    }
}
