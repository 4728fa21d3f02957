/*
 * Builds lazy-grid content as a function applied to a LazyGridScope. Each call reads isGridMode
 * and either lays out every filtered app in one flat run or emits the Recent and Pinned sections.
 * All three paths draw the same tile (a clipped 40dp icon, a spacer and a centred two-line label)
 * and pass the tapped entry to onAppClick. Icons come from iconCache, which getAppIcon fills on a
 * miss, and labels come from labelCache or, while a query is set, from highlightMatch. showRecent
 * and showApps go to the section headers and also decide whether each section's items are emitted.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Grid content: in grid mode every app, otherwise the recent and pinned sections,
// each with a full-width header and its items while the section is expanded.
@OptIn(ExperimentalFoundationApi::class)
class AppGridBuilder(
    val filteredApps:List<AppEntry>,
    val filteredRecent:List<AppEntry>,
    val filteredPinned:List<AppEntry>,
    val isGridMode:MutableState<Boolean>,
    val query:String,
    val labelCache:Map<String, String>,
    val baseCreateFn:Context,
    val onAppClick:(AppEntry) -> Unit,
    val showRecent:MutableState<Boolean>,
    val showApps:MutableState<Boolean>,

) : Function1<LazyGridScope, Unit> {

    /**
     * The layout is chosen from isGridMode.value at the moment of each call and is not stored in
     * the builder.
     */
    override fun invoke(p1: LazyGridScope) {
        val localContext=baseCreateFn;

        if(isGridMode.value){
            // Grid mode shows only filteredApps with no headers, and ignores filteredRecent,
            // filteredPinned and both expansion states.
            p1.items(filteredApps){
                item->
                val i = item;

                // With a non-empty query the label comes from highlightMatch on the entry's own
                // label, and labelCache is skipped. For example, a cached "Mail" for an app
                // labelled "Email" shows "Email" while filtering and "Mail" otherwise.
                val label = if (query.isNotEmpty())
                    highlightMatch(i.label,query)
                else
                    AnnotatedString(labelCache[item.packageName]?:item.label)

                // The icon lookup reads through the cache. A hit is used as is, and a miss calls
                // getAppIcon and stores the result under the package name for later tiles. The
                // cast throws ClassCastException if the cached value is not an ImageBitmap.
                val icon=iconCache[item.packageName] as ImageBitmap?
                    ?:getAppIcon(localContext,item.packageName).also{iconCache.put(item.packageName,it)}
                // Because remember sits inside the item lambda, each tile keeps its own
                // interaction source while that item stays composed, so ripples on different tiles
                // stay separate.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = {i.run{onAppClick(i)}},
                        )
                        .padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        bitmap = icon,
                        contentDescription = i.label,
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)).size(40.dp)
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = label,
                        color = Color.White,
                        fontSize = 11.sp,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Center
                    )
                }
            }
        } else {
            // An empty filteredRecent drops the whole section, header included, for example when
            // the query matches no recent app.
            if (filteredRecent.isNotEmpty()) {
                // The header spans maxLineSpan, so it fills a whole row whatever the column count.
                // It is emitted even while the section is collapsed, and only the items below
                // depend on showRecent.
                p1.item(span = { GridItemSpan(maxLineSpan) }) {
                    AppSectionHeader(title = "Recent", expanded = showRecent)
                }
                if (isRecentExpanded(showRecent)) {
                    p1.items(filteredRecent) {
                        // Recent tiles use a plain String from labelCache or the entry, so the
                        // query is never highlighted here, unlike in the grid and pinned paths.
                        item ->
                        val label =
                            labelCache[item.packageName]?:item.label
                        val icon = iconCache[item.packageName] as ImageBitmap?
                            ?: getAppIcon(localContext,item.packageName).also {
                                iconCache.put(item.packageName, it)
                            }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(
                                    indication = ripple(),
                                    interactionSource = remember { MutableInteractionSource() },
                                    onClick = {
                                        item.run {
                                            onAppClick(item)
                                        }
                                    },
                                )
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                bitmap = icon,
                                contentDescription = item.label,
                                modifier = Modifier.clip(RoundedCornerShape(16.dp)).size(40.dp),
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = label,
                                color = Color.White,
                                fontSize = 11.sp,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Center
                            )
                        }

                    }
                }
            }
            // Pinned comes after Recent and does not depend on it, so either section can appear
            // alone. With both lists empty and grid mode off, nothing is emitted.
            if (filteredPinned.isNotEmpty()) {
                p1.item(span = { GridItemSpan(maxLineSpan) }) {
                    AppSectionHeader(title = "Pinned", expanded = showApps)
                }

                // showApps, the same state handed to the Pinned header, decides whether this
                // section's items are emitted.
                if (isPinnedExpanded(showApps)) {
                    p1.items(filteredPinned) { item ->
                        val label = if (query.isNotEmpty())
                            highlightMatch(item.label, query)
                        else
                            AnnotatedString(labelCache[item.packageName] ?: item.label)

                        val icon = iconCache[item.packageName] as ImageBitmap?
                            ?: getAppIcon(localContext,item.packageName)
                                .also { iconCache.put(item.packageName, it) }


                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .combinedClickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = {
                                        item.run {
                                            onAppClick(item)
                                        }
                                    },
                                )
                                .padding(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                bitmap = icon,
                                contentDescription = item.label,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(16.dp))
                                    .size(40.dp)
                            )
                            Spacer(modifier = Modifier.height(5.dp))
                            Text(
                                text = label,
                                color = Color.White,
                                fontSize = 11.sp,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

    }


}
