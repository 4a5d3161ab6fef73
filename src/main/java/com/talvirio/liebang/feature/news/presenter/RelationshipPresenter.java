/*
 * Runs relationship actions on another user and reports each outcome to the view. Each method
 * builds a request object that holds the uid in a different field (friend uid, blacklisted user
 * uid, applicant uid or OtherUserId), sends it through the repository observable composed with the
 * view's lifecycle transformer, and maps the Observer callbacks to view calls. Success handlers
 * call hideLoading before the view callback, and onComplete calls it again. The constructor runs
 * ConversationGroupInjectorImpl so that relationshipModel is set before any action.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.feature.news.contract.RelationshipContract;
import com.talvirio.liebang.feature.news.conversation.ConversationGroupInjectorImpl;

import io.reactivex.Observer;

import javax.inject.Inject;

/**
 * Presenter for actions on another user identified by uid. Every action except queryFriendship shows and
 * hides a loading indicator.
 */
public class RelationshipPresenter implements RelationshipContract.Presenter {
    /**
     * Package-private so RelationshipPresenter_MembersInjector can assign it directly, and null
     * until the constructor's injector call.
     */
    @Inject
    RelationshipContract.Repository relationshipModel;
    private RelationshipContract.View2 view;

    /**
     * The view is stored before injection, so both references are set once construction returns.
     */
    public RelationshipPresenter(RelationshipContract.View2 view){
        this.view=view;
        ConversationGroupInjectorImpl.create().injectConversationGroup(this);
    }
    @Override
    public void start() {

    }

    /**
     * The uid goes in as the friend uid. On success the indicator is hidden before
     * onDeleteFriendSuccess runs, and onComplete hides it again.
     */
    @Override
    public void deleteFriend(String uid) {
        RelationshipBo relationshipBo = new RelationshipBo();
        relationshipBo.setFriendUid(uid);
        relationshipModel.deleteFriend(relationshipBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }


                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    // The emitted text is not read. Any value is treated as a completed delete.
                    private void handleResult(String result){
                        view.hideLoading();
                        view.onDeleteFriendSuccess();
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

                });

    }

    /**
     * Sets the uid as the blacklisted user's uid on a RelationshipBo. Any emitted value triggers
     * onBlacklistSuccess, and errors hide the indicator and then go to showMessage.
     */
    @Override
    public void addToBlacklist(String uid) {
        RelationshipBo relationshipBo = new RelationshipBo();
        relationshipBo.setBlackUserUid(uid);
        relationshipModel.addToBlacklist(relationshipBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
                    }


                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    private void handleResult(String result){
                        view.hideLoading();
                        view.onBlacklistSuccess();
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

                });

    }

    /**
     * Uses a PeopleBo instead of a RelationshipBo, with the uid set through setApplicationUserUid.
     * Success hides the indicator and calls onAddFriendSuccess.
     */
    @Override
    public void addFriend(String uid) {
        PeopleBo peopleBo = new PeopleBo();
        peopleBo.setApplicationUserUid(uid);
        relationshipModel.addFriend(peopleBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                               @Override
                               public void onNext(String s) {
                                   handleResult(s);
                               }


                               @Override
                               public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                                   view.showLoading(disposable);
                               }

                               private void handleResult(String result) {
                                   view.hideLoading();
                                   view.onAddFriendSuccess();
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

    /**
     * Sends an OtherUserId for the uid and turns the repository's text answer into a boolean for
     * the friend menu.
     */
    @Override
    public void queryFriendship(String uid) {
        relationshipModel.queryRelationship(new OtherUserId(uid))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                               @Override
                               public void onNext(String s) {
                                   handleResult(s);
                               }


                               // No indicator is shown for this query, so the Disposable is
                               // ignored.
                               @Override
                               public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                               }

                               // Only the exact string "1" gives true. Any other text, such as "0"
                               // or "2", gives false and still opens the menu in its not-a-friend
                               // form.
                               private void handleResult(String result) {
                                   boolean result_b = result.equals("1");
                                   view.showFriendMenu(result_b);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors open no menu. showFriendMenu runs only on a
                                   // value.
                                   view.showMessage(e.getMessage());
                               }

                               @Override
                               public void onComplete() {

                               }

                           }

                );

    }
}
