/*
 * Shows one section of an organization's profile as a block of text with an optional
 * auto-scrolling image banner above it. initViews reads the serialized OrganizationBo from the
 * "info" extra and the section number from "type". For type 0, 1 or 2 it sets the matching toolbar
 * title, passes the matching image list to loadImages and puts the matching text into the single
 * text view. A missing organization or any other type leaves the title, banner and text as the
 * layout defines them.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrefen.framework.base.BaseActivity;
import com.ixrefen.framework.utils.CollectionUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.util.BannerImageLoader;
import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.youth.banner.Banner;

import java.util.List;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_company_info)
    TextView mTvCompanyInfo;
    /**
     * Filled only in initViews from the "info" extra, so it stays null until then and whenever the
     * caller sent no organization.
     */
    OrganizationBo organization;

    @BindView(R.id.banner)
    Banner mBannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        organization = (OrganizationBo) getIntent().getSerializableExtra("info");
        // A missing "type" extra reads as 0, so callers that omit it get the company-introduction
        // section.
        int type = getIntent().getIntExtra("type", 0);
        if (organization != null) {
            if (type == 0) {
                setupToolbar(mToolbar, "公司详细介绍", true, true);
                loadImages(organization.getCompanyInfoImages());
                mTvCompanyInfo.setText(organization.getCompanyInfo());
            } else if (type == 1) {
                setupToolbar(mToolbar, "产品服务介绍", true, true);
                loadImages(organization.getProductServiceImages());
                mTvCompanyInfo.setText(organization.getProductService());
            } else if (type == 2) {
                setupToolbar(mToolbar, "企业招聘", true, true);
                loadImages(organization.getRecruitImages());
                mTvCompanyInfo.setText(organization.getRecruit());
            }
        }
    }

    /**
     * Configures and starts the banner only for a non-empty list; null or empty input returns at
     * once and leaves the banner untouched.
     */
    private void loadImages(List<String> images) {
        if (CollectionUtils.isEmpty(images)) return;
        mBannerView.setImageLoader(new BannerImageLoader());
        mBannerView.setImages(images);
        // The loader, images and a 3000 ms slide interval are all set before start() so the banner
        // begins with them.
        mBannerView.setDelayTime(3000);
        mBannerView.start();
    }
}
