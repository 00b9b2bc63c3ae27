package com.obsavo.vitesse.di;

public final class RetrofitProvider implements k.a.a {
    public static p.z.a.h_2 provideRetrofit() {
        // Delegates to ApiModule; the result is checked for null before returning.
        p.z.a.h_2 provideRetrofit = ApiModule.INSTANCE.provideRetrofit();
        i.b.d.d(provideRetrofit);
        return provideRetrofit;
    }
}
