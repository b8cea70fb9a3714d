/*
 * One-argument callback whose packedKind picks one of four bodies over a captured target and
 * argument. Case 0 enqueues a DownloadManager request and returns a copy of the incoming gallery
 * state that carries the new download id. Cases 1 and 2 pass the connection with a movie or season
 * entity to that DAO's entity adapter and return its result. Any other value passes a list to a
 * join DAO's adapter and returns w_2.a.
 */
package app.gallery;

import android.app.DownloadManager;

import app.data.entity.MovieEntity;
import app.data.entity.TVShowSeasonEntity;

import app.database.joins.JoinDaoImpl;

import app.database2.MovieDaoImpl;
import app.database2.SeasonDaoImpl;

import java.util.List;

import m8.w_2;

/**
 * Shared lambda body; {@code packedKind} selects which captured work runs.
 */
public final class DownloadRequestAction implements A8.l_2 {
	public final int packedKind;
	public final Object target;
	public final Object argument;

	public DownloadRequestAction(int packedKind, Object target, Object argument) {
		this.packedKind = packedKind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final Object i(Object t) {
		switch (this.packedKind) {
			case 0: {
				GalleryViewState s = (GalleryViewState) t;
				long id = ((DownloadManager) this.target).enqueue((DownloadManager.Request) this.argument);
				// The id returned by enqueue is placed in the copy together with false, and the 7
				// is passed to copy unchanged.
				return GalleryViewState.copy(s, false, id, 7);
			}
			case 1: {
				t2.a_2 _connection = (t2.a_2) t;
				B8.o_2.e("_connection", _connection);
				return ((MovieDaoImpl) this.target).entityAdapter.g0(_connection, (MovieEntity) this.argument);
			}
			case 2: {
				t2.a_2 _connection = (t2.a_2) t;
				B8.o_2.e("_connection", _connection);
				return ((SeasonDaoImpl) this.target).entityAdapter.g0(_connection, (TVShowSeasonEntity) this.argument);
			}
			// Every packedKind other than 0, 1 and 2 lands here, so an unexpected value is treated
			// as the join-DAO call.
			default: {
				t2.a_2 _connection = (t2.a_2) t;
				B8.o_2.e("_connection", _connection);
				((JoinDaoImpl) this.target).entityAdapter.e0(_connection, (List) this.argument);
				return w_2.a;
			}
		}
	}
}
