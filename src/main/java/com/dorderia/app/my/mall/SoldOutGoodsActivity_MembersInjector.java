/*
 * Supplies SoldOutGoodsActivity with its SoldOutGoodsViewModel by writing the mViewModel field.
 * The constructor stores a provider; injectMembers resolves it once per call and delegates to the
 * static injectMViewModel, which callers holding a ready view model can use directly.
 */
package com.dorderia.app.my.mall;

import com.dorderia.app.my.mall.di.sold_out.SoldOutGoodsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldOutGoodsActivity_MembersInjector implements MembersInjector<SoldOutGoodsActivity> {
    private final Provider<SoldOutGoodsViewModel> mViewModelProvider;

    public SoldOutGoodsActivity_MembersInjector(Provider<SoldOutGoodsViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<SoldOutGoodsActivity> create(
            Provider<SoldOutGoodsViewModel> mViewModelProvider) {
        return new SoldOutGoodsActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(SoldOutGoodsActivity instance) {
        injectMViewModel(instance, mViewModelProvider.get());
    }

    /**
     * Performs only the field write, with no null check, so a null argument leaves the field null.
     */
    public static void injectMViewModel(SoldOutGoodsActivity instance,
                                        SoldOutGoodsViewModel mViewModel) {
        instance.mViewModel = mViewModel;
    }
}
