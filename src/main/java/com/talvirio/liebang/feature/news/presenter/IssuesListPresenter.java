/*
 * Loads pages of friend and staff applications and runs agree or refuse actions on single entries,
 * turning repository observables into view calls. Each public method builds a request object,
 * passes the repository observable through view.bindToLifecycle(), and subscribes an anonymous
 * Observer that maps onSubscribe, onNext, onError and onComplete to view methods. The type
 * argument picks the stream: 0 for friend applications and 1 for staff applications, and any other
 * value sends no request. First-page loads and the four actions show a loading indicator in
 * onSubscribe and hide it on each end path, while loadMoreApplications shows none. The
 * constructor's injector call must set issuesListModel before any method runs.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.entity.bo.IssuesBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.ApplyContract;
import com.talvirio.liebang.feature.news.pendingissues.PersonDetailInjectorImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds two references, the view given to the constructor and the injected repository, and every
 * anonymous Observer below reads both.
 */
public class IssuesListPresenter implements ApplyContract.Presenter {
    /**
     * Package-private so IssuesListPresenter_MembersInjector can assign it directly. It stays null
     * until the constructor's inject call has run.
     */
    @Inject
    ApplyContract.Repository issuesListModel;
    /**
     * Set once in the constructor and never replaced, so all callbacks report to the same view.
     */
    private ApplyContract.View2 view;

    /**
     * The view is stored before injecting, so it is already set when the presenter is first used.
     * Without the inject call, every load and action would dereference a null repository.
     */
    public IssuesListPresenter(ApplyContract.View2 view){
        this.view=view;
        PersonDetailInjectorImpl.create().injectPerson(this);
    }
    /**
     * Does nothing. No data is fetched until a caller invokes one of the load methods.
     */
    @Override
    public void start() {

    }

    /**
     * Loads one page and replaces what the list shows: a non-empty result is shown and a null or
     * empty result clears the list. For example, loadApplications(2, 20, 1) sends page 2, size 20
     * and type 1, then calls fetchStaffApplications. A type such as 5 builds the PageBo and then
     * returns without a request.
     */
    @Override
    public void loadApplications(int page, int size, final int type) {
        // The type is sent inside the PageBo and is also used below to choose which repository
        // method runs.
        PageBo pageBo = new PageBo();
        pageBo.setPageNow(page);
        pageBo.setPageSize(size);
        pageBo.setType(type);
        if(type==0) {
            // The stream goes through the view's lifecycle transformer before the Observer is
            // attached.
            issuesListModel.fetchFriendApplications(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<IssuesBo.ApplicationFriendBean>>() {
                               @Override
                               public void onNext(List<IssuesBo.ApplicationFriendBean> list) {
                                   handleFriendApplications(list);
                               }

                               @Override
                               public void onSubscribe(Disposable disposable) {
                                   // The Disposable goes to the view together with the loading
                                   // state, and the presenter keeps no reference to it.
                                   view.showLoading(disposable);
                               }

                               // A null list or a list of size 0 clears the view rather than
                               // leaving the previous entries in place. hideLoading follows either
                               // way, and onComplete calls it again, so one successful request can
                               // hide the indicator twice.
                               private void handleFriendApplications(List<IssuesBo.ApplicationFriendBean> list) {
                                   if (list != null && list.size() > 0) {
                                       view.showFriendApplications(list);
                                   }else{
                                       view.clearList();
                                   }
                                   view.hideLoading();
                               }

                               // The indicator is hidden and the message text goes to showMessage.
                               // The list keeps whatever it showed before.
                               @Override
                               public void onError(Throwable e) {
                                   view.hideLoading();
                                   view.showMessage(e.getMessage());
                               }

                               // Also reached after a value has been handled, which makes this the
                               // second hideLoading call on a successful request.
                               @Override
                               public void onComplete() {
                                   view.hideLoading();
                               }
                           }

                );
        }else if(type==1){
            // Mirrors the friend branch with staff beans: a non-empty list goes to
            // showStaffApplications, and an empty or null one still calls the shared clearList.
            issuesListModel.fetchStaffApplications(pageBo)
                    .compose(view.bindToLifecycle())
                    .subscribe(new Observer<List<IssuesBo.ApplicationStaffBean>>() {
                                   @Override
                                   public void onNext(List< IssuesBo.ApplicationStaffBean> list) {
                                       handleStaffApplications(list);
                                   }

                                   @Override
                                   public void onSubscribe(Disposable disposable) {
                                       view.showLoading(disposable);
                                   }

                                   private void handleStaffApplications(List<IssuesBo.ApplicationStaffBean> list) {
                                       if (list != null && list.size() > 0) {
                                           view.showStaffApplications(list);
                                       }else{
                                           view.clearList();
                                       }
                                       view.hideLoading();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       view.hideLoading();
                                       view.showMessage(e.getMessage());

                                   }

                                   @Override
                                   public void onComplete() {
                                       view.hideLoading();
                                   }
                               }

                    );
        }

    }

    /**
     * Fetches a further page and appends it to the list. Unlike loadApplications, it shows no
     * loading indicator, passes the list to the append methods without a null or empty check, and
     * sends errors to showError. Type selection is the same: 0 for friend, 1 for staff, and any
     * other value sends no request.
     */
    @Override
    public void loadMoreApplications(int page, int size, final int type) {
        PageBo pageBo = new PageBo();
        pageBo.setPageNow(page);
        pageBo.setPageSize(size);
        pageBo.setType(type);
        if(type==0) {
            issuesListModel.fetchFriendApplications(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<IssuesBo.ApplicationFriendBean>>() {
                               @Override
                               public void onNext(List<IssuesBo.ApplicationFriendBean> list) {
                                   handleFriendApplications(list);
                               }

                               // Paging shows no indicator, so the Disposable is neither shown nor
                               // kept.
                               @Override
                               public void onSubscribe(Disposable disposable) {
                               }

                               // The list is passed unchecked, so an empty page reaches
                               // appendFriendApplications as it is.
                               private void handleFriendApplications(List<IssuesBo.ApplicationFriendBean> list) {
                                   view.appendFriendApplications(list);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors use showError, not showMessage as the first-page
                                   // load does.
                                   view.showError(e.getMessage());

                               }

                               // There is nothing to hide because no indicator was shown for this
                               // request.
                               @Override
                               public void onComplete() {

                               }
                           }

                );
        }else if(type==1){
            // Staff version of the paging call above, with the same unchecked append and showError
            // on failure.
            issuesListModel.fetchStaffApplications(pageBo)
                    .compose(view.bindToLifecycle())
                    .subscribe(new Observer<List<IssuesBo.ApplicationStaffBean>>() {
                                   @Override
                                   public void onNext(List< IssuesBo.ApplicationStaffBean> list) {
                                       handleStaffApplications(list);
                                   }

                                   @Override
                                   public void onSubscribe(Disposable disposable) {

                                   }

                                   // As in the friend branch, an empty or null page is passed
                                   // straight to appendStaffApplications.
                                   private void handleStaffApplications(List<IssuesBo.ApplicationStaffBean> list) {
                                       view.appendStaffApplications(list);
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       view.showError(e.getMessage());
                                   }

                                   @Override
                                   public void onComplete() {
                                   }

                               }

                    );
        }
    }

    /**
     * Agrees to the friend application with this id, wrapped in an IssuesBo. The string the
     * repository emits is never read, so any emitted value counts as success. Errors call
     * showError and then hideLoading.
     */
    @Override
    public void passFriendApplication(final String id) {
        issuesListModel.agreeFriendApplication(new IssuesBo(id))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {
                @Override
                public void onNext(String s) {
                    handleResult(s);
                }


                @Override
                public void onSubscribe(Disposable disposable) {
                    view.showLoading(disposable);
                }
                // The result text is ignored. The view callback runs before hideLoading, and
                // onComplete hides the indicator again.
                private void handleResult(String result){
                    view.onFriendApplicationAgreed();
                    view.hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                // The error message is shown before the indicator is hidden, which is the reverse
                // of the order used in loadApplications.
                view.showError(e.getMessage());
                    view.hideLoading();
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }

            });
    }

    /**
     * Same flow as passFriendApplication: one view callback on any emitted value, then hideLoading,
     * repeated by onComplete.
     */
    @Override
    public void ignoreFriendApplication(String id) {
        // The id is wrapped in an IssuesBo for refuseFriendApplication.
        issuesListModel.refuseFriendApplication(new IssuesBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    private void handleResult(String result){
                        view.onFriendApplicationRefused();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                });
    }

    /**
     * Staff version of the agree action: it calls agreeStaffApplication with the id, and
     * onStaffApplicationAgreed runs once for each emitted value.
     */
    @Override
    public void passStaffApplication(String id){
        issuesListModel.agreeStaffApplication(new IssuesBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    // The emitted text is not inspected. Receiving any value is enough to report
                    // success.
                    private void handleResult(String result){
                        view.onStaffApplicationAgreed();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                });
    }

    /**
     * Refuses the staff application with this id. onStaffApplicationRefused runs for each emitted
     * value, and failures go to showError before the indicator is hidden.
     */
    @Override
    public void ignoreStaffApplication(String id){
        issuesListModel.refuseStaffApplication(new IssuesBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }


                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    private void handleResult(String result){
                        view.onStaffApplicationRefused();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                });
    }
}
