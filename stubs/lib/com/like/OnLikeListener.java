/* Stand-in for the listener of the JitPack-only library com.like (see LikeButton): told of each like and unlike. */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
