package com.raltefen.tmdb.movie.di;

import com.google.android.gms.internal.measurement.N2_2;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.movie.domain.usecase.TmdbGetMovieDiscoverUseCase;

import k8.c_2;

/**
 * The class and method say ProvideGetMovieDiscoverProviderUserCase, but the value built is
 * TmdbGetMovieDiscoverUseCase. Renaming here also needs the UseCaseModule method renamed.
 */
public final class UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory implements c_2 {
   private final c_2<TmdbMoviesRepository> repositoryProvider;

   public UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory(c_2<TmdbMoviesRepository> repositoryProvider) {
      this.repositoryProvider = repositoryProvider;
   }

   public static UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory create(c_2<TmdbMoviesRepository> repositoryProvider) {
      return new UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory(repositoryProvider);
   }

   /**
    * Usable without a factory instance when a repository is already at hand.
    */
   public static TmdbGetMovieDiscoverUseCase provideGetMovieDiscoverProviderUserCase(TmdbMoviesRepository repository) {
      TmdbGetMovieDiscoverUseCase useCase = UseCaseModule.INSTANCE.provideGetMovieDiscoverProviderUserCase(repository);
      N2_2.b(useCase);
      return useCase;
   }

   @Override
   public TmdbGetMovieDiscoverUseCase get() {
      return provideGetMovieDiscoverProviderUserCase(this.repositoryProvider.get());
   }
}
