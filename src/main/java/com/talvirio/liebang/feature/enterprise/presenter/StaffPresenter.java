/*
 * Drives a staff screen by turning requests into repository calls and sending each result back to
 * the StaffDetailView given to the constructor. Every request follows one pattern: check the
 * input, build a StaffBo, pass the repository's observable through the view's bindToLifecycle,
 * show loading on subscribe, and hide it on next, error and complete. The repository field is
 * filled by injection inside the constructor, so it is ready as soon as construction returns.
 * Listing, paging, phone look-up and saving differ only in which repository call is made and which
 * view callback gets the result.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import android.text.TextUtils;

import com.talvirio.liebang.common.util.PhoneUtils;
import com.talvirio.liebang.entity.bo.enterprise.StaffBo;
import com.talvirio.liebang.feature.enterprise.contract.StaffContract;
import com.talvirio.liebang.feature.enterprise.staff.inject.StaffPageComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the StaffListView side; results are reported to a separate StaffDetailView.
 */
public class StaffPresenter implements StaffContract.StaffListView {


    /**
     * Filled by the injection call in the constructor; package-private because
     * StaffPresenter_Factory assigns it directly.
     */
    @Inject
    StaffContract.StaffRepository repository;

    private StaffContract.StaffDetailView staffView;

    public StaffPresenter(StaffContract.StaffDetailView view){
        this.staffView = view;
        // Injection runs after the view is stored and before any request, since every request
        // method dereferences repository.
        StaffPageComponentImpl.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void showPage(int page, int size, String name, Integer id) {
        // TextUtils.isEmpty is true for null or "", so a missing name skips the request with no
        // view callback at all.
        if (TextUtils.isEmpty(name)){
            return;
        }
        StaffBo staffBo = new StaffBo(page,size,name,id);
        repository.loadStaff(staffBo)
                .compose(staffView.bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable for this request is handed to the view along with the
                        // loading state.
                        staffView.showLoading(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The raw Observer delivers Object, so the emission is cast to List here;
                        // the cast does not check the element type.
                        handleStaff((List) value);
                    }

                    public void handleStaff(List<StaffBo> value) {
                        staffView.hideLoading();
                        // showStaff only ever gets a non-empty list; null or empty goes to
                        // showNoStaff instead.
                        if (value != null && value.size() > 0){
                            staffView.showStaff(value);
                        }else {
                            staffView.showNoStaff();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        staffView.hideLoading();
                        // Errors from this first-page load are reported through showName with the
                        // exception message.
                        staffView.showName(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs on onNext and again on onComplete, so a normal
                        // single-item result calls it twice and the view must accept repeat calls.
                        staffView.hideLoading();
                    }
                });


    }

    @Override
    public void showEmptyPage(int page, int size, String name, Integer id) {
        // Same guard and same loadStaff request as showPage; only the handling of the result
        // differs.
        if (TextUtils.isEmpty(name)){
            return;
        }
        StaffBo staffBo = new StaffBo(page,size,name,id);
        repository.loadStaff(staffBo)
                .compose(staffView.bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        staffView.showLoading(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        handleMoreStaff((List) value);
                    }

                    public void handleMoreStaff(List<StaffBo> value) {
                        staffView.hideLoading();
                        // Unlike showPage, the list goes to showMoreStaff as received, with no
                        // null or empty check, so the view must handle both.
                        staffView.showMoreStaff(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        staffView.hideLoading();
                        // Errors on this path go to showError rather than showName.
                        staffView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        staffView.hideLoading();
                    }
                });
    }

    @Override
    public void showSearchResult(String id, String phone) {
        // The phone is checked before any request; a failed check shows a fixed prompt through
        // showTitle and loads nothing.
        if(!PhoneUtils.isPhoneNumber(phone)){
            staffView.showTitle("请输入正确手机号 ");
            return;
        }
      // This StaffBo uses the two-argument form with the phone first and the id second.
      com.talvirio.liebang.entity.bo.enterprise.StaffBo staffBo =new com.talvirio.liebang.entity.bo.enterprise.StaffBo(phone,id);
      repository.loadStaffId(staffBo).compose(staffView.bindToLifecycle()).subscribe(new Observer() {
          @Override
          public void onSubscribe(Disposable d) {
              staffView.showLoading(d);
          }

          @Override
          public void onNext(Object value) {
              // The emitted String is cast but not read; any emission counts as success and ends
              // in onStaffAdded.
              handleSearchResult((String)value);
          }

          public void handleSearchResult(String value) {
              staffView.hideLoading();
              staffView.onStaffAdded();
          }

          @Override
          public void onError(Throwable e) {
              staffView.hideLoading();
              // Look-up errors show their message through showTitle.
              staffView.showTitle(e.getMessage());
          }

          @Override
          public void onComplete() {
              staffView.hideLoading();
          }
      });
    }

    @Override
    public void showError(String phone) {
        // A null or empty phone returns without a callback; otherwise saveStaff gets a StaffBo
        // built from the phone alone.
        if (TextUtils.isEmpty(phone)){
            return;
        }
        repository.saveStaff(new StaffBo(phone))
                .compose(staffView.bindToLifecycle())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        staffView.showLoading(d);
                    }

                    @Override
                    public void onNext(Object value) {
                        // The String from saveStaff is cast but not read; any emission ends in
                        // showEmpty.
                        handleEmptyResult((String)value);
                    }

                    public void handleEmptyResult(String value) {
                        staffView.hideLoading();
                        staffView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {
                        staffView.hideLoading();
                        // Save errors also show their message through showTitle.
                        staffView.showTitle(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        staffView.hideLoading();
                    }
                });

    }
}
