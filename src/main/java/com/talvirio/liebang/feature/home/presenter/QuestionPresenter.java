/*
 * Loads question lists for a question screen from an injected QuestionModel and passes them to the
 * QuestionView. The methods come in pairs over the same repository query. The first-page variant
 * shows loading and chooses showQuestions or showEmpty, while the load-more variant subscribes
 * without a loading indicator and passes whatever arrives to appendQuestions.
 * querySearchQuestions, queryQuestionsByTopic and queryMoreQuestions each back one pair. Errors go
 * to showError on first loads and to showMessage on later pages.
 */
package com.talvirio.liebang.feature.home.presenter;

import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.TopicListBo;
import com.talvirio.liebang.feature.home.contract.QuestionContract;
import com.talvirio.liebang.feature.home.ask.di.AskPresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class QuestionPresenter implements QuestionContract.QuestionPresenter {
    /**
     * Package-private so the same-package injector can assign it; it is null until the
     * constructor's inject call has run.
     */
    @Inject
    QuestionContract.QuestionModel repository;
    private QuestionContract.QuestionView view;

    public QuestionPresenter(QuestionContract.QuestionView view) {
        this.view = view;
        // Fills repository; all six load methods dereference it, so they depend on this call
        // having completed.
        AskPresenterComponentImpl.create().inject(this);
    }

    @Override
    public void loadQuestions(String ask, int page, int size) {
        // Uses the three-argument SearchBo of ask, page and size; loadMoreSearchQuestions and
        // searchQuestions use the four-argument form, with a search string, against
        // queryMoreQuestions.
        repository.querySearchQuestions(new SearchBo(ask, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleQuestions(questionBos);
                    }

                    private void handleQuestions(List<QuestionBo> questionBos) {
                        // Null and empty results both lead to showEmpty. Loading is hidden after
                        // the list is handled and again in onComplete, so hideLoading runs twice
                        // on success.
                        if (questionBos != null && questionBos.size() > 0) {
                            view.showQuestions(questionBos);
                        } else {
                            view.showEmpty();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMoreQuestions(String ask, int page, int size) {
        repository.querySearchQuestions(new SearchBo(ask, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleMoreQuestions(questionBos);
                    }

                    private void handleMoreQuestions(List<QuestionBo> questionBos) {
                        // An empty or null page still reaches appendQuestions; nothing in this
                        // presenter marks the end of the results.
                        view.appendQuestions(questionBos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchQuestionsByTopic(String ask, String hot, String tag, int page, int size) {
        // All five arguments go into one TopicListBo for queryQuestionsByTopic; hot and tag are
        // passed as strings without any check.
        repository.queryQuestionsByTopic(new TopicListBo(ask, hot, tag, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleQuestions(questionBos);
                    }

                    private void handleQuestions(List<QuestionBo> questionBos) {
                        if (questionBos != null && questionBos.size() > 0) {
                            view.showQuestions(questionBos);
                        } else {
                            view.showEmpty();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void loadMoreTopicQuestions(String ask, String hot, String tag, int page, int size) {
        repository.queryQuestionsByTopic(new TopicListBo(ask, hot, tag, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleMoreQuestions(questionBos);

                    }

                    private void handleMoreQuestions(List<QuestionBo> questionBos) {
                        view.appendQuestions(questionBos);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMoreSearchQuestions(String ask, String searchString,
                                        int page, int size) {
        repository.queryMoreQuestions(new SearchBo(ask, searchString, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleMoreQuestions(questionBos);

                    }

                    private void handleMoreQuestions(List<QuestionBo> questionBos) {
                        view.appendQuestions(questionBos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.showMessage(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void searchQuestions(String ask, String searchString, int page, int size) {
        // First-page search by ask and searchString. Its result handling matches loadQuestions;
        // only the query differs.
        repository.queryMoreQuestions(new SearchBo(ask, searchString, page, size))
                .compose(view.<List<QuestionBo>>bindToLifecycle())
                .subscribe(new Observer<List<QuestionBo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    @Override
                    public void onNext(@NonNull List<QuestionBo> questionBos) {
                        handleQuestions(questionBos);
                    }

                    private void handleQuestions(List<QuestionBo> questionBos) {
                        if (questionBos != null && questionBos.size() > 0) {
                            view.showQuestions(questionBos);
                        } else {
                            view.showEmpty();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }
}
