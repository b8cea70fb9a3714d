package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import com.raltefen.memorieyes.R

/** Placeholders while a screen's first state loads: rowCount rows of itemCount cards. */
@Composable
fun LoadingPlaceholder(itemCount: Int, rowCount: Int, itemSize: Dp) =
    LoadingPlaceholderGrid(Modifier.fillMaxWidth(), itemCount * rowCount, itemCount, 0.666f)
